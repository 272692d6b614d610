package com.google.android.gms.internal.measurement;

import androidx.fm2;
import androidx.gm2;
import androidx.mg2;

public final class l1 implements mg2 {

    /**
     * Single shared instance.
     */
    public static final l1 x = new l1();
    
    public final mg2 s;

    public l1() {
        gm2 source = new gm2();
        zziq wrapped = new zziq(source);
        s = c0.e(wrapped);
    }

    /**
     * Each call delegates to the source built once in the constructor.
     */
    @Override public final Object a() {
        return ((fm2) s.a());
    }
    
}
