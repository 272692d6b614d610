// Stand-in for the obfuscated media library's video view, the base of SimpleVideoView: a surface, the default
// controls (sy1) and an audio focus helper (rz1); the playing is handed to android.media.MediaPlayer.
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

public class uz1 extends FrameLayout implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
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

    public final AudioManager A;
    public final rz1 B;
    public boolean J = true;
    public uy1 s;
    public final Player z = new Player();
    public z41 C;
    public u41 D;
    public w41 E;
    public SurfaceHolder H;

    public uz1(Context context, AttributeSet attrs) {
        super(context, attrs);
        A = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        B = new rz1(this);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sy1 controls = new sy1(context);
        addView(controls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        s = controls;
    }

    /** Starts playing once the audio focus is held; SimpleVideoView gives the steps. */
    public void i() {
    }

    public void k() {
        z.start();
        setKeepScreenOn(true);
        if (s != null) {
            ((sy1) s).l(true);
        }
    }

    /** Stops playback. */
    public void e() {
        f(false);
    }

    /** Playback completed: shows it stopped. */
    public void b() {
        f(false);
    }

    /** Stops playback and gives the audio focus back; release also drops the player. */
    public void f(boolean release) {
        B.a();
        j(release);
        setKeepScreenOn(false);
        if (s != null) {
            ((sy1) s).l(false);
        }
    }

    /** Stops the player: release drops it, else it is paused and a start resumes it. */
    public void j(boolean release) {
        z.playing = false;
        MediaPlayer player = z.mediaPlayer;
        if (player == null) {
            return;
        }
        if (release) {
            player.release();
            z.mediaPlayer = null;
            z.prepared = false;
        } else if (z.prepared && player.isPlaying()) {
            player.pause();
        }
    }

    /** Releases the player and the audio focus. */
    public void g() {
        f(true);
    }

    /** Loads a stream (null: none); it plays once prepared if a start is asked for. */
    public void setVideoURI(Uri uri) {
        j(true);
        if (uri == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        z.mediaPlayer = player;
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
        if (H != null) {
            player.setDisplay(H);
        }
        try {
            player.setDataSource(getContext(), uri);
            player.prepareAsync();
        } catch (Exception e) {
            // A player reports its errors later, never from inside the call that loads the stream.
            post(() -> h(player, e));
        }
    }

    public void setOnPreparedListener(z41 listener) {
        C = listener;
    }

    public void setOnErrorListener(u41 listener) {
        D = listener;
    }

    public void setOnCompletionListener(w41 listener) {
        E = listener;
    }

    private void h(MediaPlayer player, Exception e) {
        if (player != z.mediaPlayer) {
            return;
        }
        z.prepared = false;
        f(false);
        if (D != null) {
            D.a(e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (player != z.mediaPlayer) {
            return;
        }
        z.prepared = true;
        if (z.playing) {
            player.start();
        }
        if (C != null) {
            C.c();
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        h(player, new IOException("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (player == z.mediaPlayer && E != null) {
            E.b();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        H = holder;
        if (z.mediaPlayer != null) {
            z.mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        H = null;
        if (z.mediaPlayer != null) {
            z.mediaPlayer.setDisplay(null);
        }
    }
}
