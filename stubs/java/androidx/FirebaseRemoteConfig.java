// Stand-in for Firebase Remote Config. Defaults (set from the app's XML) and the activated config are
// cached in filesDir as frc_<package>_firebase_defaults.json / _activate.json, in ConfigContainer's JSON; a cache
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

public final class FirebaseRemoteConfig {
    public static final String KEY = "br_com_selvevel_smartradio_novaondafmmogiguacu";
    public final Context context;
    public final Executor executor = Executors.newCachedThreadPool();
    public final Cache defaults;
    public final Cache activated;

    public FirebaseRemoteConfig(FirebaseApp app) {
        context = app.applicationContext;
        String prefix = "frc_" + context.getPackageName() + "_firebase_";
        defaults = new Cache(new File(context.getFilesDir(), prefix + "defaults.json"));
        activated = new Cache(new File(context.getFilesDir(), prefix + "activate.json"));
    }

    public static FirebaseRemoteConfig getInstance() {
        return (FirebaseRemoteConfig) FirebaseApp.getInstance().get(FirebaseRemoteConfig.class);
    }

    /** getString of the app's key: the activated value, else the default, else "". */
    public final String configJson() {
        String value = activated.getString(KEY);
        if (value == null) {
            value = defaults.getString(KEY);
        }
        return value == null ? "" : value;
    }

    /** A config cache over its file. */
    public static final class Cache {
        public final File jsonFile;
        public ConfigContainer cached;
        public boolean loaded;

        public Cache(File file) {
            jsonFile = file;
        }

        /** put: writes the container to the file and keeps it; the task completes with it. */
        public final synchronized Task put(ConfigContainer container) {
            Task task = new Task();
            // Writes on the calling thread and blocks it here, while Remote Config's cache client
            // writes on its executor.
            try (FileWriter writer = new FileWriter(jsonFile, false)) {
                writer.write(container.toString());
                cached = container;
                loaded = true;
            } catch (IOException e) {
                task.exception = e;
            }
            task.trySetResult(cached);
            return task;
        }

        public final synchronized String getString(String key) {
            if (!loaded) {
                loaded = true;
                byte[] bytes = new byte[(int) jsonFile.length()];
                try (DataInputStream in = new DataInputStream(new FileInputStream(jsonFile))) {
                    in.readFully(bytes);
                    cached = ConfigContainer.copyOf(new JSONObject(new String(bytes, "UTF-8")));
                } catch (IOException | JSONException e) {
                    cached = null;
                }
            }
            return cached == null ? null : cached.values.optString(key, null);
        }
    }
}
