// Stand-in for the shrunk library's map of default values.
package androidx;

public final class DefaultsMap {
}
