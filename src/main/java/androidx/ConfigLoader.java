/*
 * Each load call starts a new background thread that runs DispatchRunnable case 5 with this loader
 * and the callback to report to.
 */
package androidx;

import android.content.Context;

/** Loads the configuration (DispatchRunnable case 5) off the UI thread; activity is the one it reports to. */
public final class ConfigLoader {
    public final Context activity;

    public ConfigLoader(Context context) {
        activity = context;
    }

    public final void load(ScreenCallback onLoaded) {
        new Thread(new DispatchRunnable(this, 5, onLoaded)).start();
    }
}
