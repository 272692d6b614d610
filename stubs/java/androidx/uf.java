// Stand-in for ExoPlayer's MediaSource base: a source for the media at a.
package androidx;

import android.net.Uri;

public abstract class uf {
    public final Uri a;

    protected uf(Uri uri) {
        this.a = uri;
    }
}
