// Stand-in for Remote Config's setConfigSettings task: persists the settings in the config's
// metadata preferences.
package androidx;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ra0 implements Callable<Object> {
    public final ta0 a;
    public final int b;
    public final wz0 c;

    public ra0(ta0 config, int type, wz0 settings) {
        a = config;
        b = type;
        c = settings;
    }

    @Override
    public final Object call() {
        a.a_2.getSharedPreferences("frc_" + a.a_2.getPackageName() + "_firebase_settings", Context.MODE_PRIVATE).edit()
                .putLong("fetch_timeout_in_seconds", c.b)
                .putLong("minimum_fetch_interval_in_seconds", c.c)
                .commit();
        return null;
    }
}
