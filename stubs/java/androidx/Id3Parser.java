// Stand-in for the shrunk library's ID3 decoder; ExoPlayer's Id3Decoder does the decoding.
package androidx;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class Id3Parser extends MetadataParser {
    public Id3Parser(Id3Decoder.FramePredicate framePredicate) {
        super(new Id3Decoder(framePredicate));
    }
}
