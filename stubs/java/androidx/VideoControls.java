// Stand-in for the obfuscated media library's video controls type (the field uz1.s); sy1 is the default controls.
package androidx;

public interface VideoControls {
}
