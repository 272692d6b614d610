/*
 * Prepares the process before any activity runs. attachBaseContext routes through installMultiDex,
 * which loads secondary dex files from the APK unless the VM already supports multidex. onCreate
 * then initializes Firebase, switches Crashlytics collection on through its DataCollectionArbiter,
 * parses R.xml.remote_config into Remote Config defaults and submits settings with a zero minimum
 * fetch interval. The memory callbacks forward to Glide. As a ServiceConnection, the class stores
 * the bound service in AppState.service and calls serviceController.deliver(null) on both connect
 * and disconnect.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.Log;

import androidx.FirebaseApp;
import androidx.ServiceBinder;
import androidx.AppState;
import androidx.FirebaseCrashlytics;
import androidx.Tasks;
import androidx.SuccessContinuation;
import androidx.ConfigContainer;
import androidx.DataCollectionArbiter;
import androidx.SettingsCall;
import androidx.FirebaseRemoteConfig;
import androidx.ValueCallback;
import androidx.MultiDex;
import androidx.Task;
import androidx.ConfigSettings;
import androidx.CrashlyticsCore;

import com.bumptech.glide.Glide;
import com.google.firebase.concurrent.FirebaseExecutors;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Inicialize extends Application implements ServiceConnection {

    /**
     * Must be non-null before a bind with this connection completes, because both service
     * callbacks call deliver on it without a null check.
     */
    public ValueCallback serviceController;

    // Attaches the base context and installs MultiDex unless the VM already supports it.
    public final void installMultiDex(Context base) {
        // Must run before getApplicationInfo() below, because Application reads that information
        // from the base context attached here.
        super.attachBaseContext(base);
        HashSet installedApks = MultiDex.installedApk;
        Log.i("MultiDex", "Installing application");
        // When MultiDex.IS_VM_MULTIDEX_CAPABLE is true, nothing is patched and only the log line is written.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // A RuntimeException here is treated like a missing ApplicationInfo: patching
                    // is skipped and startup continues.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // sourceDir points at the installed APK and dataDir at the app's private data
                // directory, both standard ApplicationInfo fields passed to MultiDex.install as
                // Files.
                MultiDex.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any install failure is rethrown unchecked with the original message, so onCreate
                // is never reached after a failed install.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // All base-context attachment goes through installMultiDex, which calls
        // super.attachBaseContext itself, so this override must not call it a second time.
        installMultiDex(base);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Glide keeps decoded images in memory caches; forwarding the system's low-memory signal
        // lets it clear them.
        Glide.get(this).onLowMemory();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The level is passed unchanged, so Glide decides how much to release for each trim level.
        Glide.get(this).trimMemory(level);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder must be a ServiceBinder; any other binder type throws ClassCastException here.
        AppState.service = ((ServiceBinder) iBinder).service;
        // The same null signal is sent for connect and disconnect; AppState.service, set just
        // above, is how a listener reaches the new service.
        serviceController.deliver(null);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // AppState.service is left unchanged here, so after a disconnect it still refers to the
        // last service handed over in onServiceConnected.
        serviceController.deliver(null);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs before FirebaseApp.getInstance(), so the component lookup below happens after it.
        FirebaseApp.initializeApp(this);
        // A null result means no Crashlytics component is registered with the default app, and the
        // check below turns that into an explicit error.
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // Turns Crashlytics collection on and persists the setting.
        CrashlyticsCore core = crashlytics.core;
        // Because enabled is fixed at TRUE, the path taken below is: fromManifest becomes false,
        // arbiter.enabled becomes TRUE, and the preference is written as true.
        Boolean enabled = Boolean.TRUE;
        DataCollectionArbiter arbiter = core.arbiter;
        // The lock on arbiter is held while arbiter.taskLock is taken, always in that order, so the
        // flag, the stored value and the preference change together.
        synchronized (arbiter) {
            if (enabled != null) {
                arbiter.fromManifest = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                FirebaseApp app = arbiter.firebaseApp;
                app.checkNotDeleted();
                collectionEnabled = arbiter.manifestFlag(app.applicationContext);
            }
            arbiter.enabled = collectionEnabled;
            // The same key is written in one branch and removed in the other, so the stored
            // preference always mirrors whether an explicit value was given.
            SharedPreferences.Editor editor = ((SharedPreferences) arbiter.preferences).edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // apply() writes in the background; arbiter.enabled already holds the new value in memory.
            editor.apply();
            synchronized (arbiter.taskLock) {
                // arbiter.taskResolved records whether trySetResult(null) ran on the current
                // arbiter.enabledTask, so that call happens at most once per Task; turning collection off
                // swaps in a fresh Task.
                if (arbiter.isEnabled()) {
                    if (!arbiter.taskResolved) {
                        ((Task) arbiter.enabledTask).trySetResult(null);
                        arbiter.taskResolved = true;
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.enabledTask = new Task();
                    arbiter.taskResolved = false;
                }
            }
        }
        // Reads the Remote Config defaults from R.xml.remote_config.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Context context = remoteConfig.context;
        HashMap defaults = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config);
                String key = null;
                String value = null;
                String tagName = null;
                // XmlPullParser event types are 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG and 4 TEXT,
                // so the loop walks events until the document ends.
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        // tagName remembers the last opened tag so the next TEXT event can be
                        // attributed to key or value.
                        tagName = xml.getName();
                    } else if (eventType != 3) {
                        if (eventType == 4 && tagName != null) {
                            // 65535 marks an unrecognized tag; each hash test is confirmed by
                            // equals, so only the exact names key and value select 0 or 1, and
                            // text under any other tag is logged and ignored.
                            char tagKind = 65535;
                            int hashCode = tagName.hashCode();
                            if (hashCode != 106079) {
                                if (hashCode == 111972721 && tagName.equals("value")) {
                                    tagKind = 1;
                                }
                            } else if (tagName.equals("key")) {
                                tagKind = 0;
                            }
                            if (tagKind == 0) {
                                key = xml.getText();
                            } else if (tagKind != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        }
                    } else if (xml.getName().equals("entry")) {
                        if (key == null || value == null) {
                            Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                        } else {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                        tagName = null;
                    } else {
                        // Clearing tagName on other end tags stops text that follows, say, </key>
                        // from being read as more key text.
                        tagName = null;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            JSONObject defaultsJson = new JSONObject(defaults);
            Date fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
            // The container holds the parsed defaults with DEFAULTS_FETCH_TIME, an empty
            // JSONArray, an empty JSONObject and 0L. put returns a task whose success continuation
            // runs on the direct executor, and onCreate does not wait for it.
            remoteConfig.defaults.put(new ConfigContainer(defaultsJson, fetchTime, new JSONArray(), new JSONObject(), 0L)).onSuccessTask(FirebaseExecutors.directExecutor(), new SuccessContinuation(20));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        ConfigSettings builder = new ConfigSettings(4);
        // The minimum fetch interval is set to 0 before the builder becomes the settings object
        // used by SettingsCall.
        builder.setMinFetchInterval(0L);
        ConfigSettings settings = new ConfigSettings(builder);
        SettingsCall applySettings = new SettingsCall(remoteConfig, 0, settings);
        // Tasks.call runs applySettings on remoteConfig.executor and onCreate returns without
        // waiting, so the settings may take effect after startup has moved on.
        Tasks.call(remoteConfig.executor, applySettings);
    }

}
