// Stand-in for the GMS measurement flag set l1 builds.
package androidx;

public final class FlagSetImpl implements FlagSet {
}
