// Stand-in for the obfuscated media library's video view, the base of SimpleVideoView: a surface, the default
// controls (DefaultVideoControls) and an audio focus helper (AudioFocusHelper); the playing is handed to android.media.MediaPlayer.
package androidx;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

public class BaseVideoView extends FrameLayout implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    /** The player: a start before the stream is prepared waits for it. */
    public static final class Player {
        public MediaPlayer mediaPlayer;
        public boolean prepared;
        public boolean playing;

        public void start() {
            playing = true;
            if (mediaPlayer != null && prepared) {
                mediaPlayer.start();
            }
        }
    }

    public final AudioManager audioManager;
    public final AudioFocusHelper audioFocus;
    public boolean handleAudioFocus = true;
    public VideoControls videoControls;
    public final Player playback = new Player();
    public PreparedListener preparedListener;
    public ErrorListener errorListener;
    public CompletionListener completionListener;
    public SurfaceHolder surfaceHolder;

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioFocus = new AudioFocusHelper(this);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        DefaultVideoControls controls = new DefaultVideoControls(context);
        addView(controls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        videoControls = controls;
    }

    /** Starts playing once the audio focus is held; SimpleVideoView gives the steps. */
    public void start() {
    }

    public void play() {
        playback.start();
        setKeepScreenOn(true);
        if (videoControls != null) {
            ((DefaultVideoControls) videoControls).setPlaying(true);
        }
    }

    /** Stops playback. */
    public void stop() {
        stopPlayback(false);
    }

    /** Playback completed: shows it stopped. */
    public void onCompletion() {
        stopPlayback(false);
    }

    /** Stops playback and gives the audio focus back; release also drops the player. */
    public void stopPlayback(boolean release) {
        audioFocus.abandon();
        stopPlayer(release);
        setKeepScreenOn(false);
        if (videoControls != null) {
            ((DefaultVideoControls) videoControls).setPlaying(false);
        }
    }

    /** Stops the player: release drops it, else it is paused and a start resumes it. */
    public void stopPlayer(boolean release) {
        playback.playing = false;
        MediaPlayer player = playback.mediaPlayer;
        if (player == null) {
            return;
        }
        if (release) {
            player.release();
            playback.mediaPlayer = null;
            playback.prepared = false;
        } else if (playback.prepared && player.isPlaying()) {
            player.pause();
        }
    }

    /** Releases the player and the audio focus. */
    public void release() {
        stopPlayback(true);
    }

    /** Loads a stream (null: none); it plays once prepared if a start is asked for. */
    public void setVideoURI(Uri uri) {
        stopPlayer(true);
        if (uri == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        playback.mediaPlayer = player;
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        try {
            player.setDataSource(getContext(), uri);
            player.prepareAsync();
        } catch (Exception e) {
            // A player reports its errors later, never from inside the call that loads the stream.
            post(() -> reportError(player, e));
        }
    }

    public void setOnPreparedListener(PreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(CompletionListener listener) {
        completionListener = listener;
    }

    private void reportError(MediaPlayer player, Exception e) {
        if (player != playback.mediaPlayer) {
            return;
        }
        playback.prepared = false;
        stopPlayback(false);
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (player != playback.mediaPlayer) {
            return;
        }
        playback.prepared = true;
        if (playback.playing) {
            player.start();
        }
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        reportError(player, new IOException("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (player == playback.mediaPlayer && completionListener != null) {
            completionListener.onCompletion();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (playback.mediaPlayer != null) {
            playback.mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (playback.mediaPlayer != null) {
            playback.mediaPlayer.setDisplay(null);
        }
    }
}
