// Stand-in for the shrunk library's value holder (here ExoPlayer's FormatHolder): value is the last format read.
package androidx;

public final class TypedHolder {
    public final int type;
    public Object value;

    public TypedHolder(int type) {
        this.type = type;
    }
}
