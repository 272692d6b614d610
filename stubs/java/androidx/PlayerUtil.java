// Stand-in for ExoPlayer's Util as the shrunk library calls it; hands the work to the real Util.
package androidx;

import com.google.android.exoplayer2.util.Util;

public final class PlayerUtil {
    public static final int sdkVersion = Util.SDK_INT;

    /** Index of the last element at or below value (below only, when not inclusive), kept inside the array. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }
}
