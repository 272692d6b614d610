// Stand-in for the obfuscated media library's player core; the playing is handed to android.media.MediaPlayer.
package androidx;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

public final class vr0 implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    public u41 y;
    public z41 z;
    public w41 C;
    public final MediaPlayer x = new MediaPlayer();
    // Prepared (the player may start, pause and stop), and a data source error waiting for prepare.
    public boolean A;
    public Exception B;

    public vr0() {
        x.setOnPreparedListener(this);
        x.setOnErrorListener(this);
        x.setOnCompletionListener(this);
    }

    public final void start() {
        if (A) {
            x.start();
        }
    }

    public final void a() {
        if (c()) {
            x.pause();
        }
    }

    public final void b() {
        A = false;
        x.release();
    }

    public final boolean c() {
        return A && x.isPlaying();
    }

    public final void d() {
        x.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
    }

    public final void e(Object surface) {
        x.setSurface((Surface) surface);
    }

    public final void g() {
        A = false;
        x.reset();
    }

    public final void h() {
        if (A) {
            x.stop();
        }
        A = false;
    }

    public final void i(Uri uri) {
        try {
            x.setDataSource(uri.toString());
        } catch (Exception e) {
            B = e;
        }
    }

    public final void j(float left, float right) {
        x.setVolume(left, right);
    }

    /** Prepares in the background; a source that could not be set is reported as an error instead. */
    public final void k() {
        if (B == null) {
            x.prepareAsync();
            return;
        }
        final Exception error = B;
        B = null;
        new Handler(Looper.getMainLooper()).post(() -> y.a(error));
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        A = true;
        z.c();
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        A = false;
        y.a(new Exception("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        C.b();
    }
}
