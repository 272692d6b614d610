/*
 * Helpers for screens that load over the network. await polls a condition while draining the main
 * looper, and open builds and fully starts an activity. row, text, anim and dialogText read what
 * the screen shows, and pull triggers a list refresh.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

// Test base of the news, promotion, podium and contact screens: waits for the backend's answers on the UI thread.
public abstract class ScreensTest extends RadioTest {
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 tries 25 ms apart, about 10 s in all. The main looper runs between tries, so
        // answers posted by background threads reach the screen.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // The test fails if the condition still does not hold when the tries run out.
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View row(Activity a, int i) {
        // This indexes laid-out child views, so it reaches only rows that currently have a view.
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(i);
    }

    static String text(View v, int id) {
        return String.valueOf(((TextView) v.findViewById(id)).getText());
    }

    /** What a pull on the list does: the listener the screen gave its SwipeRefreshLayout. */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        // The listener is private in SwipeRefreshLayout, so it is read by reflection. Calling it
        // directly skips the gesture and the library's own spinner handling.
        var f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    static int anim(ImageView bars) {
        return shadowOf(bars.getDrawable()).getCreatedFromResId();
    }

    static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null while the latest dialog is hidden, which lets await wait for a dialog to
        // appear.
        return d.isShowing() ? text(d.getWindow().getDecorView(), id) : null;
    }
}
