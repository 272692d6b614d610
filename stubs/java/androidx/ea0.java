// Stand-in for FirebaseCrashlytics: holds its core ys. No crash reports are collected or sent.
package androidx;

public final class ea0 {
    public final ys a;

    public ea0(ba0 app) {
        a = new ys(app);
    }
}
