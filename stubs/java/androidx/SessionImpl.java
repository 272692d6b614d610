// Stand-in for the media library's session implementation, over android.media.session.MediaSession.
package androidx;

import android.content.Context;
import android.media.session.MediaSession;

public final class SessionImpl {
    public final MediaSession mediaSession;
    // The callback the transport controls reach.
    public MediaSession.Callback callback;

    public SessionImpl(Context context) {
        mediaSession = new MediaSession(context, "MediaPlayerService");
    }

    public final void setFlags(int flags) {
        mediaSession.setFlags(flags);
    }

    public final void activate() {
        mediaSession.setActive(true);
    }

    public final MediaSession.Token token() {
        return mediaSession.getSessionToken();
    }
}
