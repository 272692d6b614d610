// Stand-in for MultiDex. Every Android version this app runs on (ART, API 21+) loads secondary dex
// files itself, so install has nothing to do.
package androidx;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.HashSet;

public final class MultiDex {
    public static final HashSet installedApk = new HashSet();
    public static final boolean IS_VM_MULTIDEX_CAPABLE = Build.VERSION.SDK_INT >= 21;

    /**
     * Does nothing on any API level, while MultiDex loads secondary dex files itself when the VM
     * cannot.
     */
    public static void install(Context context, File sourceApk, File dataDir) {
    }
}
