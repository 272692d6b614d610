// Stand-in for the media library's transport controls: each command reaches the session's callback in this process.
package androidx;

public final class TransportControls {
    public final SessionImpl session;

    public TransportControls(SessionImpl session) {
        this.session = session;
    }

    public final void pause() {
        // Runs on the calling thread, not on the session callback's handler.
        session.callback.onPause();
    }

    public final void play() {
        session.callback.onPlay();
    }

    public final void skipToNext() {
        session.callback.onSkipToNext();
    }

    public final void skipToPrevious() {
        session.callback.onSkipToPrevious();
    }

    public final void stop() {
        session.callback.onStop();
    }
}
