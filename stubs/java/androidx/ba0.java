// Stand-in for FirebaseApp: the default app of this process and the components it hands out
// (Crashlytics ea0, Remote Config ta0), one of each per app.
package androidx;

import android.content.Context;

import java.util.HashMap;

public final class ba0 {
    public static ba0 i;
    public final Context a;
    public final HashMap<Class, Object> j = new HashMap<>();

    public ba0(Context context) {
        a = context;
    }

    /** initializeApp: the default app of this application (a new Application, as in a new process, gets a new one). */
    public static synchronized ba0 f(Context context) {
        Context app = context.getApplicationContext();
        if (i == null || i.a != app) {
            i = new ba0(app);
        }
        return i;
    }

    public static synchronized ba0 c() {
        if (i == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return i;
    }

    /** checkNotDeleted: this app is never deleted. */
    public final void a() {
    }

    public final synchronized Object b(Class cls) {
        Object component = j.get(cls);
        if (component == null) {
            if (cls == ea0.class) {
                component = new ea0(this);
            } else if (cls == ta0.class) {
                component = new ta0(this);
            } else {
                return null;
            }
            j.put(cls, component);
        }
        return component;
    }
}
