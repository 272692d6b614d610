/*
 * Media session callback that maps transport controls onto MediaBaseService. Play and pause resume
 * or pause the player. Skip in either direction stops and restarts it. Stop removes the
 * notification and stops the service.
 */
package androidx;

import android.media.session.MediaSession;

/** Media session callback (type 1): the transport controls drive the radio service. */
public final class SessionCallback extends MediaSession.Callback {
    public final MediaBaseService service;

    public SessionCallback(int type, MediaBaseService service) {
        this.service = service;
    }

    @Override
    public final void onPlay() {
        service.resumePlayer();
    }

    @Override
    public final void onPause() {
        service.pausePlayer();
    }

    // The live stream is the only item, so next and previous tune it in again.
    @Override
    public final void onSkipToNext() {
        // The player is stopped before it starts again, so the restart begins from a stopped
        // state.
        service.stopPlayer();
        service.startPlayer();
    }

    @Override
    public final void onSkipToPrevious() {
        service.stopPlayer();
        service.startPlayer();
    }

    @Override
    public final void onStop() {
        // The notification is removed before stopSelf so it does not outlast the service.
        service.removeNotification();
        service.stopSelf();
    }
}
