// Stand-in for the shrunk library's SCTE-35 decoder; ExoPlayer's SpliceInfoDecoder does the decoding.
package androidx;

import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder;

public final class Scte35Parser extends MetadataParser {
    public Scte35Parser() {
        super(new SpliceInfoDecoder());
    }
}
