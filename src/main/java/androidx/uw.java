package androidx;

import android.content.Context;
import android.net.Uri;

public abstract class uw {
    /** A media source for uri, with userAgent and listener on its data sources. */
    public abstract uf a(Context context, Uri uri, String userAgent, lx listener);

    /** A data source factory for userAgent and listener. */
    public static mw0 b(Context context, String userAgent, lx listener) {
        return new mw0();
    }
}
