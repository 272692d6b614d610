// Stand-in for ExoPlayer's MediaSource base.
package androidx;

public abstract class MediaSource {
}
