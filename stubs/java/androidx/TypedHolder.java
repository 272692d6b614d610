// Stand-in for the shrunk library's value holder (here ExoPlayer's FormatHolder): value is the last format read.
package androidx;

public final class TypedHolder {
    public Object value;

    public TypedHolder(int type) {
    }
}
