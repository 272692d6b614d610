// Stand-in for Firebase's custom thread factory: c the thread priority, d the StrictMode policy of its threads.
package androidx;

import android.os.StrictMode;

public final class CustomThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
