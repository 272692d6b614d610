// Stand-in for Remote Config's settings and their builder (fetch timeout and minimum fetch interval).
// There is no Remote Config server, so nothing reads them.
package androidx;

public final class wz0 {
    /** The builder with the library's defaults (the int is the library's constructor marker). */
    public wz0(int unused) {
    }

    /** build: the settings the builder holds. */
    public wz0(wz0 builder) {
    }

    /** setMinimumFetchIntervalInSeconds. */
    public final wz0 a(long seconds) {
        return this;
    }
}
