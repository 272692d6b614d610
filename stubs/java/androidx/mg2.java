// Stand-in for GMS's Supplier.
package androidx;

public interface mg2 {
    Object a();
}
