// Stand-in for the obfuscated media library's default video controls: a play/pause state icon.
package androidx;

import android.content.Context;
import android.widget.ImageView;

public class DefaultVideoControls extends ImageView implements VideoControls {

    public DefaultVideoControls(Context context) {
        super(context);
        setVisibility(INVISIBLE);
        setPlaying(false);
    }

    /** Shows the controls. */
    public void show() {
        setVisibility(VISIBLE);
    }

    /** Shows the playing state (pause icon) or the stopped state (play icon). */
    public void setPlaying(boolean playing) {
        setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
