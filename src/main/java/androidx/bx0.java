package androidx;

import android.os.Binder;

/** Binder that hands the bound client the service itself. */
public final class bx0 extends Binder {
    public final pv0 a;

    public bx0(pv0 service) {
        this.a = service;
    }
}
