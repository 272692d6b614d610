// Stand-in for three obfuscated library classes that share this name: the media session (compat)
// with its controller, DataTransport's TransportContext builder, and ExoPlayer's data source
// factory. Fields x, y, z are typed Object because their uses differ.
package androidx;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;

import java.util.ArrayList;

public final class mw0 {
    public Object x;
    public Object y;
    public Object z;

    // TransportContext builder (rt0 case 7): backend name, priority; y holds the extras.
    public String backendName;
    public Object priority;

    public mw0() {
    }

    // Media session: x the session (gx0), y its controller (x = gw0), z the active-state listeners.
    public mw0(Context context, Object tag) {
        gx0 session = new gx0(context);
        x = session;
        mw0 controller = new mw0();
        controller.x = new gw0(session);
        y = controller;
        z = new ArrayList();
    }

    public final void A(Object callback, Handler handler) {
        gx0 session = (gx0) x;
        session.y = (MediaSession.Callback) callback;
        session.s.setCallback(session.y, handler);
    }

    public final mw0 z(String name) {
        this.backendName = name;
        return this;
    }

    public final mw0 B(Object priority) {
        this.priority = priority;
        return this;
    }

    /** TransportContext.withPriority: the same context at another priority. */
    public final mw0 c(Object priority) {
        mw0 copy = new mw0();
        copy.backendName = backendName;
        copy.priority = priority;
        copy.y = y;
        return copy;
    }

    /** Builds the transport context; both the backend name and the priority are required. */
    public final mw0 q() {
        String missing = (backendName == null ? " backendName" : "") + (priority == null ? " priority" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        mw0 built = new mw0();
        built.backendName = backendName;
        built.priority = priority;
        built.y = y;
        return built;
    }
}
