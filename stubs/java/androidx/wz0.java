// Stand-in for Remote Config's settings and their builder: fetch timeout and minimum fetch interval
// in seconds.
package androidx;

public final class wz0 {
    public long b = 60L;
    public long c = 43200L;

    /** The builder with the library's defaults (the int is the library's constructor marker). */
    public wz0(int unused) {
    }

    /** build: the settings the builder holds. */
    public wz0(wz0 builder) {
        b = builder.b;
        c = builder.c;
    }

    /** setMinimumFetchIntervalInSeconds. */
    public final wz0 a(long seconds) {
        c = seconds;
        return this;
    }
}
