// Stand-in for the obfuscated media library's audio focus helper of its video view (uz1).
package androidx;

import android.media.AudioManager;

public final class rz1 implements AudioManager.OnAudioFocusChangeListener {
    // s: a start waits for the focus; y: the focus held (AudioManager.AUDIOFOCUS_GAIN = 1, none = 0).
    public boolean s;
    public int y;
    public final uz1 z;

    public rz1(uz1 z) {
        this.z = z;
    }

    /** Gives the focus back. */
    public final void a() {
        s = false;
        if (y != 0 && z.A != null) {
            z.A.abandonAudioFocus(this);
        }
        y = 0;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        y = focusChange;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (s) {
                    s = false;
                    z.k();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // paused for a while: it plays again when the focus comes back
                if (z.z.playing) {
                    s = true;
                    z.j(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                z.f(false);
                break;
        }
    }
}
