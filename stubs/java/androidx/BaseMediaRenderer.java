// Stand-in for the shrunk library's renderer base: ExoPlayer's real BaseRenderer under the call shapes MetadataRenderer uses.
package androidx;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.SampleStream;

public abstract class BaseMediaRenderer extends BaseRenderer {
    public BaseMediaRenderer(int trackType) {
        super(trackType);
    }

    /** Clear content is always supported; protected content only with a session manager. */
    public static boolean supportsDrm(DrmSessionManager manager, DrmInitData drmInitData) {
        return drmInitData == null || manager != null;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    /** Reads from the stream; a format read is kept in holder.value. */
    public final int readSource(TypedHolder holder, DecoderInputBuffer buffer, boolean formatRequired) {
        FormatHolder formatHolder = getFormatHolder();
        int result = readSource(formatHolder, buffer, formatRequired ? SampleStream.FLAG_REQUIRE_FORMAT : 0);
        if (formatHolder.format != null) {
            holder.value = formatHolder.format;
        }
        return result;
    }

    @Override
    protected final void onPositionReset(long positionUs, boolean joining) {
        onPositionReset(joining, positionUs);
    }

    @Override
    protected final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        onStreamChanged(formats, offsetUs);
    }

    public abstract void onPositionReset(boolean joining, long positionUs);

    public abstract void onStreamChanged(Format[] formats, long offsetUs);
}
