// Stand-in for GMS measurement's initialization parameters: creation time, collection flag, version, instance and app
// ids, the raw settings bundle and the GMP app id.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzcl {
    public long creationTime;
    public boolean collectionEnabled;
    public String appVersion;
    public String appInstanceId;
    public String appId;
    public Bundle extras;
    public String appGmpId;
}
