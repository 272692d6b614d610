// Stand-in for GMS's instance supplier: always answers the value it was given.
package com.google.android.gms.internal.measurement;

import androidx.mg2;

public final class zziq implements mg2 {
    public final Object s;

    public zziq(Object value) {
        this.s = value;
    }

    @Override
    public final Object a() {
        return s;
    }
}
