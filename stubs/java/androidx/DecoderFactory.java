// Stand-in for ExoPlayer's MetadataDecoderFactory as the shrunk library names it; DEFAULT is the standard factory.
package androidx;

public interface DecoderFactory {
    StandardDecoderFactory DEFAULT = new StandardDecoderFactory();
}
