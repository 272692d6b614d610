// Stand-in for ExoPlayer's MetadataInputBuffer as the shrunk library uses it: a sample buffer with a subsample offset.
package androidx;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class MetadataBuffer extends DecoderInputBuffer {
    public long subsampleOffsetUs;

    public MetadataBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }

    public boolean hasFlag(int flag) {
        return getFlag(flag);
    }
}
