package androidx;

import android.content.Context;

/** Loads the configuration (DispatchRunnable case 5) off the UI thread; a is the activity it reports to. */
public final class eo {
    public final Context a;

    public eo(Context context) {
        a = context;
    }

    public final void b(qt0 onLoaded) {
        new Thread(new DispatchRunnable(this, 5, onLoaded)).start();
    }
}
