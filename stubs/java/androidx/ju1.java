// Stand-in for ExoPlayer's Id3Decoder.FramePredicate: whether an ID3 frame (version, id characters) is decoded.
package androidx;

public interface ju1 {
    boolean c(int majorVersion, int id0, int id1, int id2, int id3);
}
