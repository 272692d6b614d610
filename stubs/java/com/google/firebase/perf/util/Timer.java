// Stand-in for Firebase Performance's Timer: the wall-clock time (us) and the monotonic time (ns) it was made at.
package com.google.firebase.perf.util;

public final class Timer {
    public final long a = System.currentTimeMillis() * 1000L;
    public final long b = System.nanoTime();
}
