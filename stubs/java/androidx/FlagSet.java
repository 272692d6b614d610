// Stand-in for a GMS measurement flag set (the type FlagSupplier hands out).
package androidx;

public interface FlagSet {
}
