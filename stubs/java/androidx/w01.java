// Stand-in for MultiDex. Every Android version this app runs on (ART, API 21+) loads secondary dex
// files itself, so install has nothing to do.
package androidx;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.HashSet;

public final class w01 {
    public static final HashSet a = new HashSet();
    public static final boolean b = Build.VERSION.SDK_INT >= 21;

    public static void b(Context context, File sourceApk, File dataDir) {
    }
}
