/*
 * Drives four secondary screens against the test backend inherited through ScreensTest. Each test
 * registers an answer with Backend.put or edits AppState.config, opens the screen, then uses await
 * to wait until the background answer has reached the main looper before reading views. Podium and
 * contact go through the network path, about checks a configuration change, and removal checks the
 * alert built from the configured redirect. The podium test changes AppState.config between two
 * pulls to turn its last refresh into a failing one.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.AppState;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.about.AboutActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.contact.ContactActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.podium.PodiumActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.removal.RemovalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

// Podium, contact form, about and removal screens.
@RunWith(RobolectricTestRunner.class)
public class PodiumContactTest extends ScreensTest {
    @Test
    public void podiumShowsTheTopInOrderRefreshReloadsAndTapOpensTheLink() throws Exception {
        // The second entry has no song and no link, so rows must cope with missing fields. The
        // rows keep the backend's order: the entry with position 10 stays first, ahead of 9.
        Backend.put("podium/1.json", "{\"top\":[{\"ordem\":\"10\",\"artista\":\"Lia\",\"musica\":\"Rio\","
                + "\"link\":\"https://v.example/10\"},{\"ordem\":\"9\",\"artista\":\"Duo\"}]}");
        PodiumActivity a = open(PodiumActivity.class, null);
        // Both conditions are awaited, so the assertions run only after the load has fully
        // finished, spinner included.
        await(() -> a.adapter.getItemCount() == 2 && !a.swipeRefreshLayout.isRefreshing());
        assertEquals(R.drawable.bars_podium_anim, anim(a.findViewById(R.id.bars_anim)));
        assertEquals("10 Lia Rio", text(row(a, 0), R.id.position) + " " + text(row(a, 0), R.id.artist) + " " + text(row(a, 0), R.id.song));
        assertEquals("Duo", text(row(a, 1), R.id.artist));
        // Tapping the first row starts a view intent whose data is that entry's link.
        row(a, 0).performClick();
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://v.example/10", link.getDataString());

        // The answer is replaced before the pull, which proves the refresh fetches again rather
        // than reusing the first list: one entry replaces two.
        Backend.put("podium/1.json", "{\"top\":[{\"ordem\":\"1\",\"artista\":\"Novo\"}]}");
        pull(a.swipeRefreshLayout);
        await(() -> a.adapter.getItemCount() == 1 && !a.swipeRefreshLayout.isRefreshing());
        assertEquals("Novo", text(row(a, 0), R.id.artist));
        // A radio the backend does not know (404): the spinner stops, the list stays.
        AppState.config.radios.get(0).id = "99";
        // The failed load must still clear the spinner, or the await below times out. The count
        // check then shows that the single row from the earlier load is kept.
        pull(a.swipeRefreshLayout);
        await(() -> !a.swipeRefreshLayout.isRefreshing());
        assertEquals(1, a.adapter.getItemCount());
    }

    @Test
    public void contactSendsTheMessageShowsTheAlertAndCloseFinishes() throws Exception {
        ContactActivity a = open(ContactActivity.class, null);
        ((EditText) a.findViewById(R.id.edtName)).setText("Ana");
        ((EditText) a.findViewById(R.id.edtEmail)).setText("ana@example.com");
        ((EditText) a.findViewById(R.id.edtSubject)).setText("Pedido");
        ((EditText) a.findViewById(R.id.edtText)).setText("Toca Lia & Duo?");
        // The progress dialog is already showing right after the click, before any answer arrives.
        // The send finishes only once await has run the looper.
        a.findViewById(R.id.btSend).performClick();
        assertTrue(a.progressDialog.isShowing());
        await(() -> !a.progressDialog.isShowing() && dialogText(android.R.id.message) != null);
        assertEquals(a.getString(R.string.alert_send), dialogText(android.R.id.message));
        // The backend records the fields in this order: the radio id from the default config comes
        // first, and the ampersand in the message arrives literally.
        assertEquals("{radio=1, nome=Ana, email=ana@example.com, assunto=Pedido, mensagem=Toca Lia & Duo?}",
                Backend.forms("contato").get(0).toString());
        a.findViewById(R.id.bt_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutHasUpAndSurvivesRotation() {
        // setup runs create, start, resume and visible. configurationChange then applies landscape
        // and may recreate the activity, so the checks below always go through sc.get() rather
        // than a saved instance.
        ActivityController<AboutActivity> sc = Robolectric.buildActivity(AboutActivity.class).setup();
        Configuration land = new Configuration(sc.get().getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        sc.configurationChange(land);
        assertTrue((sc.get().getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertNotNull(((ViewGroup) sc.get().findViewById(android.R.id.content)).getChildAt(0));
        // Selecting the home item must finish the screen the way back navigation does.
        shadowOf(sc.get()).clickMenuItem(android.R.id.home);
        assertTrue(sc.get().isFinishing());
    }

    @Test
    public void removalDialogOpensTheRedirectOrCancels() {
        // This is set before the screen opens, so the dialog's positive button has the redirect to
        // open.
        AppState.config.redirect = "https://play.example/nova";
        RemovalActivity a = open(RemovalActivity.class, null);
        a.findViewById(R.id.bt_removal).performClick();
        assertEquals(a.getString(R.string.string_removal3), dialogText(androidx.appcompat.R.id.alertTitle));
        assertEquals(a.getString(R.string.alert_download), dialogText(android.R.id.message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // idle runs the work posted by the click before the started activity is read.
        idle();
        assertEquals("https://play.example/nova", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.bt_removal).performClick();
        // A second click builds a fresh dialog, and its negative button must simply dismiss it.
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
    }
}
