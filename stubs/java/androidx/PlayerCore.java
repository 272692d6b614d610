// Stand-in for the obfuscated media library's player core; the playing is handed to android.media.MediaPlayer.
package androidx;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

public final class PlayerCore implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    public ErrorListener errorListener;
    public PreparedListener preparedListener;
    public CompletionListener completionListener;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    // Prepared (the player may start, pause and stop), and a data source error waiting for prepare.
    public boolean prepared;
    public Exception sourceError;

    public PlayerCore() {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    public final void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public final void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public final void release() {
        prepared = false;
        mediaPlayer.release();
    }

    public final boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public final void setMusicAttributes() {
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
    }

    public final void setSurface(Object surface) {
        mediaPlayer.setSurface((Surface) surface);
    }

    public final void reset() {
        prepared = false;
        mediaPlayer.reset();
    }

    public final void stop() {
        if (prepared) {
            mediaPlayer.stop();
        }
        prepared = false;
    }

    public final void setDataSource(Uri uri) {
        try {
            mediaPlayer.setDataSource(uri.toString());
        } catch (Exception e) {
            sourceError = e;
        }
    }

    public final void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    /** Prepares in the background; a source that could not be set is reported as an error instead. */
    public final void prepare() {
        if (sourceError == null) {
            mediaPlayer.prepareAsync();
            return;
        }
        final Exception error = sourceError;
        sourceError = null;
        new Handler(Looper.getMainLooper()).post(() -> errorListener.onError(error));
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        prepared = true;
        preparedListener.onPrepared();
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        errorListener.onError(new Exception("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        completionListener.onCompletion();
    }
}
