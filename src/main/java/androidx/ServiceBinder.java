/*
 * Binder returned on bind so a client in the same process can call the MediaBaseService object
 * directly.
 */
package androidx;

import android.os.Binder;

/** Binder that hands the bound client the service itself. */
public final class ServiceBinder extends Binder {
    public final MediaBaseService service;

    public ServiceBinder(MediaBaseService service) {
        this.service = service;
    }
}
