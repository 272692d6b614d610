// Stand-in for GMS measurement's initialization parameters: creation time, collection flag, version, instance and app
// ids, the raw settings bundle and the GMP app id.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzcl {
    public final long x;
    public final boolean y;
    public final String z;
    public final String A;
    public final String B;
    public final Bundle C;
    public final String D;

    public zzcl(long x, boolean y, String z, String A, String B, Bundle C, String D) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
    }
}
