/*
 * Global mutable fields shared by listeners and screens; service and config stay null until
 * something assigns them.
 */
package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Data;

/**
 * Static app state: the bound radio service, the loaded configuration and whether the internet is
 * reachable.
 */
public final class AppState {
    public static MediaBaseService service;
    public static Data config;
    public static boolean connected;
}
