// Stand-in for FirebaseCrashlytics: holds its core CrashlyticsCore. No crash reports are collected or sent.
package androidx;

public final class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    public FirebaseCrashlytics(FirebaseApp app) {
        core = new CrashlyticsCore(app);
    }
}
