// Stand-in for a GMS measurement flag set (the type l1 hands out).
package androidx;

public interface FlagSet {
}
