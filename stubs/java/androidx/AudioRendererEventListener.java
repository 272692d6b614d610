// Stand-in for ExoPlayer's AudioRendererEventListener: onAudioInputFormatChanged() is told the audio input format.
package androidx;

import com.google.android.exoplayer2.Format;

public interface AudioRendererEventListener {
    void onAudioInputFormatChanged(Format format);
}
