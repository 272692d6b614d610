// Stand-in for the media library's session implementation, over android.media.session.MediaSession.
package androidx;

import android.content.Context;
import android.media.session.MediaSession;

public final class gx0 {
    public final MediaSession s;
    // The callback the transport controls reach.
    public MediaSession.Callback y;

    public gx0(Context context) {
        s = new MediaSession(context, "MediaPlayerService");
    }

    public final void a(int flags) {
        s.setFlags(flags);
    }

    public final void b() {
        s.setActive(true);
    }

    public final MediaSession.Token f() {
        return s.getSessionToken();
    }
}
