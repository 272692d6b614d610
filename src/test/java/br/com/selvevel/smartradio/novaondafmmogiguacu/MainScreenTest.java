/*
 * Drives MainActivity through the helpers it inherits (start, click, idle, visible, main, screen,
 * app) and checks where each control leads by reading started intents from the activity's shadow.
 * next, opens and views each consume one intent, so every click needs exactly one check, or later
 * checks read the wrong intent. item fires a navigation menu entry and idles. drawerOpen advances
 * the looper and the drawer's scroller until the slide settles, then asks whether the drawer is
 * open.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.AppState;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Radios;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.contact.ContactActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.podium.PodiumActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.PromotionActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.video.VideoActivity;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

// The main screen, its toolbar and row buttons, the drawer and the connectivity receiver.
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends RadioTest {
    Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    void opens(Class<?> screen) {
        // Compares only the class name of the next intent's component.
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    void views(String url) {
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    void item(int id) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** Lets the drawer's slide run to its end (Robolectric draws no frames). */
    boolean drawerOpen() {
        // 20 steps of 50 ms give one second of looper time. computeScroll in each step moves the
        // drawer's scroller forward.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.drawerLayout.computeScroll();
        }
        return main.drawerLayout.isDrawerOpen(main.findViewById(R.id.nav_view));
    }

    @Test
    public void mainScreenShowsVideoPlayerAndAnimatedIcons() throws Exception {
        start();
        // The video's player must have a data source, loop, and play muted (left volume 0).
        ShadowMediaPlayer video = shadowOf(main.videoView.mediaPlayer);
        assertNotNull(video.getDataSource());
        assertTrue(main.videoView.mediaPlayer.isLooping());
        assertEquals(0f, video.getLeftVolume(), 0f);
        assertTrue(visible(main.videoView));
        ImageView email = main.findViewById(R.id.email_anim);
        // Glide loads the GIF asynchronously, so up to 100 rounds of a 50 ms sleep plus looper
        // idling, about 5 s, wait for a GifDrawable.
        for (int i = 0; i < 100 && !(email.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(email.getDrawable() instanceof GifDrawable);
        // Stopping the screen clears the animated drawable.
        screen.stop();
        assertNull(email.getDrawable());

        // Only sources containing "http" get media info. The local video gets none, and the new
        // activity's video view is expected to stay hidden.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> ds.toString().contains("http") ? new ShadowMediaPlayer.MediaInfo(1, 0) : null);
        MainActivity broken = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(visible(broken.videoView));
    }

    @Test
    public void buttonsAndDrawerItemsOpenTheirTargets() {
        Radios radio = AppState.config.radios.get(0);
        start();
        View row = main.findViewById(R.id.linearLayout);
        // bt_more toggles the extra row: one click shows it, a link click hides it again, and two
        // more clicks leave it hidden.
        click(R.id.bt_more);
        assertTrue(visible(row));
        click(R.id.bt_site);
        views(radio.url_site);
        assertFalse(visible(row));
        click(R.id.bt_more);
        click(R.id.bt_more);
        assertFalse(visible(row));
        // Registers an activity that resolves the first youtube scheme, so that scheme is what the
        // youtube button and drawer item open.
        ResolveInfo youtubeApp = new ResolveInfo();
        youtubeApp.activityInfo = new ActivityInfo();
        youtubeApp.activityInfo.packageName = "com.youtube";
        youtubeApp.activityInfo.name = "Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(radio.youtube.get(0).scheme)), youtubeApp);
        int[][] links = {{R.id.bt_facebook, R.id.nav_facebook}, {R.id.bt_instagram, R.id.nav_instagram},
                {R.id.bt_whatsapp, R.id.nav_whatapp}, {R.id.bt_twitter, R.id.nav_twitter}, {R.id.bt_youtube, R.id.nav_youtube}};
        String[] urls = {radio.facebook.get(0).url, radio.instagram.get(0).url, radio.whatsapp.get(0).url,
                radio.twitter.get(0).url, radio.youtube.get(0).scheme};
        // For each link, the row button and the drawer item must open the same URL, and each check
        // consumes one started intent.
        for (int i = 0; i < links.length; i++) {
            click(links[i][0]);
            views(urls[i]);
            item(links[i][1]);
            views(urls[i]);
        }
        int[][] screens = {{R.id.bt_email, R.id.nav_contact}, {R.id.bt_podium, R.id.nav_podium}, {R.id.bt_promotion, R.id.nav_promotion}};
        Class<?>[] targets = {ContactActivity.class, PodiumActivity.class, PromotionActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(screens[i][0]);
            opens(targets[i]);
            item(screens[i][1]);
            opens(targets[i]);
        }
        click(R.id.bt_news);
        opens(NewsListActivity.class);
        click(R.id.bt_video);
        opens(VideoActivity.class);
        item(R.id.nav_site);
        views(radio.url_site);
        item(R.id.nav_terms);
        views(AppState.config.polices);

        // Back with the drawer open closes the drawer instead of finishing the activity.
        click(R.id.bt_menu);
        assertTrue(drawerOpen());
        main.onBackPressed();
        assertFalse(drawerOpen());
        assertFalse(main.isFinishing());
        click(R.id.bt_menu);
        // Share closes the drawer and starts a chooser whose inner intent carries the store URL
        // followed by the package name. With no active network, share starts nothing.
        item(R.id.nav_share);
        assertFalse(drawerOpen());
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.playstore_url) + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        item(R.id.nav_share);
        assertNull(next());
    }

    @Test
    public void connectivityReceiverFollowsTheScreenAndKeepsTheFlag() {
        start();
        BroadcastReceiver receiver = main.connectivityReceiver;
        // The receiver is registered while the screen is started, sets AppState.connected from
        // each connectivity broadcast, and is unregistered once the screen stops.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == receiver));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertFalse(AppState.connected);
        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(AppState.connected);
        screen.stop();
        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == receiver));
    }

    @Test
    public void resultOkForRequest100RecreatesTheScreen() {
        start();
        // Only request code 100 with RESULT_OK recreates the activity, and the new instance
        // appears after idling. Other codes or results keep the same instance.
        main.onActivityResult(99, Activity.RESULT_OK, null);
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertSame(main, screen.get());
        main.onActivityResult(100, Activity.RESULT_OK, null);
        idle();
        assertNotSame(main, screen.get());
    }
}
