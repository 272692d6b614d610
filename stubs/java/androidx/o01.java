// Stand-in for the shrunk library's ID3 decoder constants; J is the "ID3" tag.
package androidx;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class o01 {
    public static final int J = Id3Decoder.ID3_TAG;
}
