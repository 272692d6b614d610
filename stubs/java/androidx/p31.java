// Stand-in for Crashlytics' data-collection arbiter (the "collection enabled" flag, persisted in
// preferences or set in the manifest).
package androidx;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class p31 {
    public static final String KEY = "firebase_crashlytics_collection_enabled";
    // Arbiter: a = f completed for the current flag, b = the flag came from the manifest,
    // c = SharedPreferences, d = the app, e = lock of f, f = wp1 completed while collection is on,
    // g = the flag (Boolean, null when unset).
    public boolean a;
    public boolean b;
    public Object c;
    public ba0 d;
    public final Object e = new Object();
    public Object f;
    public Object g;

    /** Arbiter: the stored flag, else the manifest's. */
    public p31(ba0 app) {
        d = app;
        SharedPreferences prefs = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        c = prefs;
        f = new wp1();
        g = prefs.contains(KEY) ? (Boolean) prefs.getBoolean(KEY, true) : a(app.a);
        synchronized (e) {
            if (b()) {
                ((wp1) f).b(null);
                a = true;
            }
        }
    }

    /** The flag from the manifest's meta-data, null when it has none. */
    public final Boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(KEY)) {
                b = true;
                return info.metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data to read
        }
        b = false;
        return null;
    }

    /** Whether collection is on: the flag, else the app's default (on). */
    public final synchronized boolean b() {
        return g == null || (Boolean) g;
    }
}
