package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Data;

/**
 * Static app state: the bound radio service, the loaded configuration and whether the internet is
 * reachable.
 */
public final class cq {
    public static pv0 a;
    public static Data b;
    public static boolean c;
}
