// Stand-in for Firebase's custom thread factory: c the thread priority, d the StrictMode policy of its threads.
package androidx;

import android.os.StrictMode;

public final class xu {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public xu(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
