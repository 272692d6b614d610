// Stand-in for Remote Config's setConfigSettings task. There is no Remote Config server to fetch from,
// so the settings have nothing to act on.
package androidx;

import java.util.concurrent.Callable;

public final class SettingsCall implements Callable<Object> {
    public SettingsCall(FirebaseRemoteConfig config, int type, ConfigSettings settings) {
    }

    @Override
    public final Object call() {
        // Saves nothing, unlike Remote Config, which saves the settings.
        return null;
    }
}
