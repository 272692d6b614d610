package androidx;

import android.media.session.MediaSession;

/** Media session callback (type 1): the transport controls drive the radio service. */
public final class cx0 extends MediaSession.Callback {
    public final pv0 b;

    public cx0(int type, pv0 service) {
        this.b = service;
    }

    @Override
    public final void onPlay() {
        b.resumePlayer();
    }

    @Override
    public final void onPause() {
        b.pausePlayer();
    }

    // The live stream is the only item, so next and previous tune it in again.
    @Override
    public final void onSkipToNext() {
        b.stopPlayer();
        b.startPlayer();
    }

    @Override
    public final void onSkipToPrevious() {
        b.stopPlayer();
        b.startPlayer();
    }

    @Override
    public final void onStop() {
        b.f();
        b.stopSelf();
    }
}
