// Stand-in for ExoPlayer's default metadata decoder factory; MetadataRenderer picks the decoder by MIME type itself.
package androidx;

public final class StandardDecoderFactory implements DecoderFactory {
}
