// Stand-in for Crashlytics' core: holds the data-collection arbiter DataCollectionArbiter.
package androidx;

public final class CrashlyticsCore {
    public final DataCollectionArbiter arbiter;

    public CrashlyticsCore(FirebaseApp app) {
        arbiter = new DataCollectionArbiter(app);
    }
}
