/*
 * Shared Supplier whose get forwards to a memoized supplier built around zziq and a new
 * FlagSetImpl.
 */
package com.google.android.gms.internal.measurement;

import androidx.FlagSetImpl;
import androidx.Supplier;

public final class FlagSupplier implements Supplier {

    /**
     * Single shared instance.
     */
    public static final FlagSupplier instance = new FlagSupplier();
    
    public final Supplier supplier;

    public FlagSupplier() {
        // The static instance builds this as soon as the class is first loaded, not when get is
        // first called.
        supplier = Suppliers.memoize(new zziq(new FlagSetImpl()));
    }

    /**
     * Each call delegates to the source built once in the constructor.
     */
    @Override public final Object get() {
        return supplier.get();
    }
    
}
