// Stand-in for ExoPlayer's VideoRendererEventListener: onVideoInputFormatChanged() the video input format,
// onRenderedFirstFrame() the surface first rendered to.
package androidx;

import android.view.Surface;

import com.google.android.exoplayer2.Format;

public interface VideoRendererEventListener {
    void onVideoInputFormatChanged(Format format);

    void onRenderedFirstFrame(Surface surface);
}
