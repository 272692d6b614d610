// Stand-in for ExoPlayer's MetadataDecoder as the shrunk library calls it; hands the bytes to a real ExoPlayer decoder.
package androidx;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

public abstract class MetadataParser {
    public final MetadataDecoder decoder;

    protected MetadataParser(MetadataDecoder decoder) {
        this.decoder = decoder;
    }

    public final Metadata decode(MetadataBuffer buffer) {
        MetadataInputBuffer input = new MetadataInputBuffer();
        input.data = buffer.data;
        input.timeUs = buffer.timeUs;
        input.subsampleOffsetUs = buffer.subsampleOffsetUs;
        return decoder.decode(input);
    }
}
