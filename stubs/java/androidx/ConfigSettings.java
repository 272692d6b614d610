// Stand-in for Remote Config's settings and their builder (fetch timeout and minimum fetch interval).
// There is no Remote Config server, so nothing reads them.
package androidx;

public final class ConfigSettings {
    /** The builder with the library's defaults (the int is the library's constructor marker). */
    public ConfigSettings(int unused) {
    }

    /** build: the settings the builder holds. */
    public ConfigSettings(ConfigSettings builder) {
    }

    /** setMinimumFetchIntervalInSeconds. */
    public final ConfigSettings setMinFetchInterval(long seconds) {
        // The seconds are dropped here, while Remote Config's settings builder stores them for
        // later fetches.
        return this;
    }
}
