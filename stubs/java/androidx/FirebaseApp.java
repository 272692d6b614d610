// Stand-in for FirebaseApp: the default app of this process and the components it hands out
// (Crashlytics FirebaseCrashlytics, Remote Config FirebaseRemoteConfig), one of each per app.
package androidx;

import android.content.Context;

import java.util.HashMap;

public final class FirebaseApp {
    public static FirebaseApp instance;
    public final Context applicationContext;
    public final HashMap<Class, Object> components = new HashMap<>();

    public FirebaseApp(Context context) {
        applicationContext = context;
    }

    /** initializeApp: the default app of this application (a new Application, as in a new process, gets a new one). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the default app here, while Firebase returns
        // the existing default app and otherwise needs options from resources, returning null
        // without them.
        if (instance == null || instance.applicationContext != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** checkNotDeleted: this app is never deleted. */
    public final void checkNotDeleted() {
    }

    public final synchronized Object get(Class cls) {
        Object component = components.get(cls);
        if (component == null) {
            if (cls == FirebaseCrashlytics.class) {
                component = new FirebaseCrashlytics(this);
            } else if (cls == FirebaseRemoteConfig.class) {
                component = new FirebaseRemoteConfig(this);
            } else {
                return null;
            }
            components.put(cls, component);
        }
        return component;
    }
}
