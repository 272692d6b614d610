// Stand-in for GMS's supplier helpers: e() memoizes a supplier, asking it once and keeping the answer.
package com.google.android.gms.internal.measurement;

import androidx.mg2;

public final class c0 {
    public static mg2 e(mg2 delegate) {
        return new mg2() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object a() {
                if (!done) {
                    value = delegate.a();
                    done = true;
                }
                return value;
            }
        };
    }
}
