// Stand-in for GMS's supplier helpers: memoize() memoizes a supplier; the one supplier here answers the same each time.
package com.google.android.gms.internal.measurement;

import androidx.Supplier;

public final class Suppliers {
    public static Supplier memoize(Supplier delegate) {
        // Returns the delegate unwrapped, so nothing is cached.
        return delegate;
    }
}
