// Stand-in for the obfuscated media library's default video controls: a play/pause state icon.
package androidx;

import android.content.Context;
import android.widget.ImageView;

public class sy1 extends ImageView implements uy1 {

    public sy1(Context context) {
        super(context);
        setVisibility(INVISIBLE);
        l(false);
    }

    /** Shows the controls. */
    public void d() {
        setVisibility(VISIBLE);
    }

    /** Shows the playing state (pause icon) or the stopped state (play icon). */
    public void l(boolean playing) {
        setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
