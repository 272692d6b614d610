// Stand-in for GMS's instance supplier: always answers the value it was given.
package com.google.android.gms.internal.measurement;

import androidx.Supplier;

public final class zziq implements Supplier {
    public final Object value;

    public zziq(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
