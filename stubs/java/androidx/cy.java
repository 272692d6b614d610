// Stand-in for ExoPlayer's default extractors factory.
package androidx;

public final class cy {
}
