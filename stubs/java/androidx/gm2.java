// Stand-in for the GMS measurement flag set l1 builds.
package androidx;

public final class gm2 implements fm2 {
}
