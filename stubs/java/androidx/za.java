// Stand-in for the obfuscated media library's audio player: a holds the listeners, b is the player, c the duration.
package androidx;

import android.content.Context;

public final class za {
    public final vr0 a;
    public final vr0 b;
    public long c;

    public za(Context context) {
        a = new vr0();
        b = a;
    }
}
