// Stand-in for two obfuscated library classes that share this name: the media session (compat)
// with its controller, and ExoPlayer's data source factory. Fields x, y, z are typed Object because their uses differ.
package androidx;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;

import java.util.ArrayList;

public final class mw0 {
    public Object x;
    public Object y;
    public Object z;

    public mw0() {
    }

    // Media session: x the session (SessionImpl), y its controller (x = SessionController), z the active-state listeners.
    public mw0(Context context, Object tag) {
        SessionImpl session = new SessionImpl(context);
        x = session;
        mw0 controller = new mw0();
        controller.x = new SessionController(session);
        y = controller;
        z = new ArrayList();
    }

    public final void setCallback(Object callback, Handler handler) {
        SessionImpl session = (SessionImpl) x;
        session.callback = (MediaSession.Callback) callback;
        session.mediaSession.setCallback(session.callback, handler);
    }
}
