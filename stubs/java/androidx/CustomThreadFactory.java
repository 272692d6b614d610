// Stand-in for Firebase's custom thread factory: priority the thread priority, policy the StrictMode policy of its threads.
package androidx;

import android.os.StrictMode;

public final class CustomThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
