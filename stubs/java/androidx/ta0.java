// Stand-in for Firebase Remote Config. Defaults (set from the app's XML) and the activated config are
// cached in filesDir as frc_<package>_firebase_defaults.json / _activate.json, in lo's JSON; a cache
// reads its file on first use. There is no Remote Config server: nothing is fetched, so the activated
// values cached by an earlier run, else the defaults, stay in force.
package androidx;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class ta0 {
    public static final String KEY = "br_com_selvevel_smartradio_novaondafmmogiguacu";
    public final Context a_2;
    public final Executor c = Executors.newCachedThreadPool();
    public final Cache f;
    public final Cache g;

    public ta0(ba0 app) {
        a_2 = app.a;
        String prefix = "frc_" + a_2.getPackageName() + "_firebase_";
        f = new Cache(new File(a_2.getFilesDir(), prefix + "defaults.json"));
        g = new Cache(new File(a_2.getFilesDir(), prefix + "activate.json"));
    }

    public static ta0 d() {
        return (ta0) ba0.c().b(ta0.class);
    }

    /** getString of the app's key: the activated value, else the default, else "". */
    public final String e() {
        String value = g.a(KEY);
        if (value == null) {
            value = f.a(KEY);
        }
        return value == null ? "" : value;
    }

    /** A config cache over its file. */
    public static final class Cache {
        public final File a;
        public lo b;
        public boolean c;

        public Cache(File file) {
            a = file;
        }

        /** put: writes the container to the file and keeps it; the task completes with it. */
        public final synchronized wp1 d(lo container) {
            wp1 task = new wp1();
            try (FileWriter writer = new FileWriter(a, false)) {
                writer.write(container.toString());
                b = container;
                c = true;
            } catch (IOException e) {
                task.e = e;
            }
            task.b(b);
            return task;
        }

        public final synchronized String a(String key) {
            if (!c) {
                c = true;
                byte[] bytes = new byte[(int) a.length()];
                try (DataInputStream in = new DataInputStream(new FileInputStream(a))) {
                    in.readFully(bytes);
                    b = lo.a(new JSONObject(new String(bytes, "UTF-8")));
                } catch (IOException | JSONException e) {
                    b = null;
                }
            }
            return b == null ? null : b.a.optString(key, null);
        }
    }
}
