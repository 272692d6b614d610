// Stand-in for ExoPlayer's TimestampAdjuster (only named in ru1's signatures).
package androidx;

public final class yr1 {
}
