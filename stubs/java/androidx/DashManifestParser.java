// Stand-in for ExoPlayer's DASH manifest parser.
package androidx;

public final class DashManifestParser {
}
