/*
 * Tests the promotion flow from the list to the details page to the participation form. list(),
 * details() and form() each build on the one before: they click, then open the activity the
 * earlier screen started. The shared "contato" preferences hold the participant's saved fields.
 * Tests seed them before the form opens, then check what a successful send, a failed send or the
 * remove button leaves there. The phone mask is checked by typing digit by digit.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.FormCallback;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.DetailsActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.ParticipeActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.PromotionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

// The promotion list, its details page and the participation form.
@RunWith(RobolectricTestRunner.class)
public class PromotionTest extends ScreensTest {
    /**
     * This is the preferences file the form prefills from and saves to. It is read through the
     * application context, so the test sees what the screen wrote.
     */
    SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("contato", Context.MODE_PRIVATE);

    PromotionActivity list() throws Exception {
        // The title holds markup characters, the description holds a newline and the image is
        // empty. This one entry therefore exercises escaping, line breaks and the image fallback
        // on the details page.
        Backend.put("promocoes/1.json", "{\"promocoes\":[{\"titulo\":\"Kit <b>\",\"identificador\":\"7\","
                + "\"descricao\":\"Linha 1\\nLinha 2\",\"imagem\":\"\",\"link\":\"https://r.example/p7\"}]}");
        PromotionActivity a = open(PromotionActivity.class, null);
        await(() -> a.adapter.getItemCount() == 1 && !a.swipeRefreshLayout.isRefreshing());
        return a;
    }

    DetailsActivity details() throws Exception {
        PromotionActivity a = list();
        row(a, 0).performClick();
        // The intent the list started is passed to the new activity, so the details screen gets
        // the same extras a real tap would give it.
        return open(DetailsActivity.class, shadowOf(a).getNextStartedActivity());
    }

    ParticipeActivity form() throws Exception {
        DetailsActivity d = details();
        d.findViewById(R.id.button).performClick();
        return open(ParticipeActivity.class, shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void listShowsThePromotionsRefreshReloadsAndCloseFinishes() throws Exception {
        PromotionActivity a = list();
        assertEquals(R.drawable.bars_promotion_anim, anim(a.findViewById(R.id.bars_anim)));
        assertEquals("Kit <b>", text(row(a, 0), R.id.title));
        assertEquals("Linha 1\nLinha 2", text(row(a, 0), R.id.description));
        // These two entries carry only titles, and the pull must refetch and show both.
        Backend.put("promocoes/1.json", "{\"promocoes\":[{\"titulo\":\"A\"},{\"titulo\":\"B\"}]}");
        pull(a.swipeRefreshLayout);
        // pull calls the listener directly and skips the gesture, so this spinner state can only
        // have been set by the screen's own listener.
        assertTrue(a.swipeRefreshLayout.isRefreshing());
        await(() -> a.adapter.getItemCount() == 2 && !a.swipeRefreshLayout.isRefreshing());
        row(a, 0).performClick();
        WebView web = open(DetailsActivity.class, shadowOf(a).getNextStartedActivity()).findViewById(R.id.webView);
        // The details page for the refreshed first row shows its title as an h3 heading.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>A</h3>"));
        a.findViewById(R.id.bt_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailsShowEncodedPromotionAndOpenTheFormForIt() throws Exception {
        DetailsActivity d = details();
        WebView web = d.findViewById(R.id.webView);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The title is HTML-escaped before it goes into the page, and the empty image falls back
        // to the bundled default photo.
        assertTrue(html.contains("<h3>Kit &lt;b&gt;</h3>"));
        assertTrue(html.contains("src='file:///android_asset/photos/default.png'"));
        // The description's newline becomes a br tag, followed by a rule and then the link, in
        // that order.
        assertTrue(html.contains("<div class='lead'>Linha 1<br/>Linha 2</div><hr/><p>https://r.example/p7</p>"));
        // Returning true means the WebView does not load the link itself. Instead, the screen
        // starts an activity with the link as its data.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://r.example/p7"));
        assertEquals("https://r.example/p7", shadowOf(d).getNextStartedActivity().getDataString());
        d.findViewById(R.id.button).performClick();
        Intent form = shadowOf(d).getNextStartedActivity();
        assertEquals(ParticipeActivity.class.getName(), form.getComponent().getClassName());
        // The form receives the raw, unescaped title and the promotion's identifier as extras.
        assertEquals("Kit <b>", form.getStringExtra("title"));
        assertEquals("7", form.getStringExtra("id"));
    }

    @Test
    public void sentFormReachesTheBackendShowsTheAlertAndIsSaved() throws Exception {
        // These values are seeded before the form opens so its fields are prefilled from them. The
        // saved state value is the one shown in countryField.
        saved.edit().putString("nome", "Ana").putString("cidade", "Mogi Guaçu").putString("estado", "SP").apply();
        ParticipeActivity f = form();
        assertEquals("Kit <b>", text(f.getWindow().getDecorView(), R.id.title));
        assertEquals("SP", f.countryField.getText().toString());
        type(f.phoneField, "19987654321");
        f.emailField.setText("ana@example.com");
        f.findViewById(R.id.bt_send).performClick();
        assertTrue(f.progressDialog.isShowing());
        await(() -> !f.progressDialog.isShowing() && dialogText(android.R.id.message) != null);
        assertEquals(f.getString(R.string.alert_send), dialogText(android.R.id.message));
        Map<String, String> sent = Backend.forms("participe").get(0);
        // The values come in send order: radio id, promotion id, name, phone, city, state, email.
        // The phone is sent with the mask applied, not as bare digits.
        assertEquals("[1, 7, Ana, (19) 9 8765-4321, Mogi Guaçu, SP, ana@example.com]", String.valueOf(sent.values()));
        // A successful send writes the typed email and the masked phone back to the preferences.
        assertEquals("ana@example.com", saved.getString("email", null));
        assertEquals("(19) 9 8765-4321", saved.getString("telefone", null));
    }

    @Test
    public void refusedSendShowsTheToastAndKeepsTheSavedFieldsAndRemoveForgetsThem() throws Exception {
        saved.edit().putString("nome", "Ana").apply();
        ParticipeActivity f = form();
        f.nameField.setText("Bia");
        // The stand-in takes every form: the refusal is a failed call handed to the screen's callback.
        f.progressDialog.show();
        new FormCallback(4, f).onFailure(null, new IOException("refused"));
        await(() -> !f.progressDialog.isShowing());
        assertEquals(f.getString(R.string.string_avaliable), ShadowToast.getTextOfLatestToast());
        // A failed send keeps the previously saved name, not the edited one.
        assertEquals("Ana", saved.getString("nome", null));
        // The remove button wipes every saved key and empties the form fields.
        f.findViewById(R.id.btRemove).performClick();
        assertTrue(saved.getAll().isEmpty());
        assertEquals("", f.nameField.getText().toString());
    }

    @Test
    public void phoneIsMaskedShortOrLongAndOnDelete() {
        // Opening the form directly needs only the title extra.
        EditText phone = open(ParticipeActivity.class, new Intent().putExtra("title", "t")).phoneField;
        // Ten digits get the short mask: area code, then four plus four. Eleven digits get the
        // long mask, with the leading 9 split off.
        type(phone, "1987654321");
        assertEquals("(19) 8765-4321", phone.getText().toString());
        phone.setText("");
        type(phone, "19987654321");
        assertEquals("(19) 9 8765-4321", phone.getText().toString());
        // Dropping the last character of "(19) 9 8765-4321" leaves the ten digits 1998765432,
        // which the mask regroups as "(19) 9876-5432".
        phone.setText(phone.getText().subSequence(0, phone.length() - 1));
        assertEquals("(19) 9876-5432", phone.getText().toString());
    }

    /**
     * Characters are appended one at a time, so the mask's watcher reacts to each keystroke as it
     * would during real typing, not to one pasted string.
     */
    static void type(EditText field, String digits) {
        for (char c : digits.toCharArray()) field.append(String.valueOf(c));
    }
}
