// Stand-in for GMS measurement's initialization parameters: creation time, collection flag, version, instance and app
// ids, the raw settings bundle and the GMP app id.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzcl {
    public long x;
    public boolean y;
    public String z;
    public String A;
    public String B;
    public Bundle C;
    public String D;
}
