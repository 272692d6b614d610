// Stand-in for the GMS measurement flag set FlagSupplier builds.
package androidx;

public final class FlagSetImpl implements FlagSet {
}
