// Stand-in for Crashlytics' core: holds the data-collection arbiter p31.
package androidx;

public final class ys {
    public final p31 b;

    public ys(ba0 app) {
        b = new p31(app);
    }
}
