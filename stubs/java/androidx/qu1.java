// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (only named in ru1's signatures).
package androidx;

public final class qu1 {
}
