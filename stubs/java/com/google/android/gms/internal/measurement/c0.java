// Stand-in for GMS's supplier helpers: e() memoizes a supplier; the one supplier here answers the same each time.
package com.google.android.gms.internal.measurement;

import androidx.mg2;

public final class c0 {
    public static mg2 e(mg2 delegate) {
        return delegate;
    }
}
