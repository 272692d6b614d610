// Stand-in for the obfuscated media library's audio focus helper of its video view (BaseVideoView).
package androidx;

import android.media.AudioManager;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    // resumeOnGain: a start waits for the focus; focusState: the focus held (AudioManager.AUDIOFOCUS_GAIN = 1, none = 0).
    public boolean resumeOnGain;
    public int focusState;
    public final BaseVideoView view;

    public AudioFocusHelper(BaseVideoView view) {
        this.view = view;
    }

    /** Gives the focus back. */
    public final void abandon() {
        resumeOnGain = false;
        if (focusState != 0 && view.audioManager != null) {
            view.audioManager.abandonAudioFocus(this);
        }
        focusState = 0;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        focusState = focusChange;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (resumeOnGain) {
                    resumeOnGain = false;
                    view.play();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // paused for a while: it plays again when the focus comes back
                if (view.playback.playing) {
                    resumeOnGain = true;
                    view.stopPlayer(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                view.stopPlayback(false);
                break;
        }
    }
}
