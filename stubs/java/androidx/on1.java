// Stand-in for a shrunk kotlin base class that rv1 extends.
package androidx;

public abstract class on1 {
}
