// Stand-in for Crashlytics' data-collection arbiter (the "collection enabled" flag, persisted in
// preferences or set in the manifest).
package androidx;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionArbiter {
    public static final String KEY = "firebase_crashlytics_collection_enabled";
    // Arbiter: taskResolved = enabledTask completed for the current flag, fromManifest = the flag came
    // from the manifest, preferences = SharedPreferences, firebaseApp = the app, taskLock = lock of
    // enabledTask, enabledTask = Task completed while collection is on, enabled = the flag (Boolean, null when unset).
    public boolean taskResolved;
    public boolean fromManifest;
    public Object preferences;
    public FirebaseApp firebaseApp;
    public final Object taskLock = new Object();
    public Object enabledTask;
    public Object enabled;

    /** Arbiter: the stored flag, else the manifest's. */
    public DataCollectionArbiter(FirebaseApp app) {
        firebaseApp = app;
        SharedPreferences prefs = app.applicationContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        preferences = prefs;
        enabledTask = new Task();
        enabled = prefs.contains(KEY) ? (Boolean) prefs.getBoolean(KEY, true) : manifestFlag(app.applicationContext);
        synchronized (taskLock) {
            if (isEnabled()) {
                ((Task) enabledTask).trySetResult(null);
                taskResolved = true;
            }
        }
    }

    /** The flag from the manifest's meta-data, null when it has none. */
    public final Boolean manifestFlag(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(KEY)) {
                fromManifest = true;
                return info.metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data to read
        }
        fromManifest = false;
        return null;
    }

    /** Whether collection is on: the flag, else the app's default (on). */
    public final synchronized boolean isEnabled() {
        // An unset flag counts as on here, while Crashlytics' arbiter falls back to the
        // FirebaseApp's data-collection default.
        return enabled == null || (Boolean) enabled;
    }
}
