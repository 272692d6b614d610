/*
 * Abstract BroadcastReceiver base that exposes one static int, set to zero in its static
 * initializer.
 */
package androidx;

import android.content.BroadcastReceiver;

public abstract class rv0 extends BroadcastReceiver {
    public static final int a;

    static {
        a = 0;
    }
}
