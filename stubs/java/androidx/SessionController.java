// Stand-in for the media library's session controller implementation.
package androidx;

public final class SessionController {
    public final SessionImpl session;

    public SessionController(SessionImpl session) {
        this.session = session;
    }

    public final TransportControls controls() {
        return new TransportControls(session);
    }
}
