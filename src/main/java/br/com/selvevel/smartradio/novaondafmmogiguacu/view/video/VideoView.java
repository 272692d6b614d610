/*
 * Plays a raw video resource muted and looping on a SurfaceView. loadVideo creates the player,
 * sets its source and then registers for surface events. surfaceCreated fixes the layout size,
 * attaches the surface, prepares and starts, and surfaceDestroyed stops the player. Failures in
 * loading or starting are passed to the listener as the exception message, so loadVideo must run
 * before the surface exists.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.view.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.VideoErrorListener;
import androidx.ValueCallback;

public class VideoView extends SurfaceView implements SurfaceHolder.Callback {

    public static final int INITIAL_STATE = 0;
    public MediaPlayer mediaPlayer;
    public ValueCallback listener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadVideo(int res, ValueCallback listener) {
        try {
            this.listener = listener;
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getResources().openRawResourceFd(res);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            // The player keeps its own copy of the descriptor, so this one is closed here.
            afd.close();
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0, 0);
            // The surface callback is added last, so if setting the source fails, surfaceCreated
            // is never called.
            getHolder().addCallback(this);
        } catch (Exception e) {
        	listener.deliver(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override public final void surfaceCreated(SurfaceHolder holder) {
        ViewGroup.LayoutParams vp = getLayoutParams();
        // The layout is pinned to the current pixel size, so later layout passes keep it.
        vp.height = getHeight();
        vp.width = getWidth();
        setLayoutParams(vp);
        try {
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
            // prepare() is synchronous and blocks this thread until the file is ready; after
            // surfaceDestroyed has stopped the player, this call prepares it again before start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
        	listener.deliver(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override public final void surfaceChanged(SurfaceHolder holder, int frmt, int w, int h) {}

    @Override public final void surfaceDestroyed(SurfaceHolder holder) {
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
