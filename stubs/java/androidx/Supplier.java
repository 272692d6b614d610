// Stand-in for GMS's Supplier.
package androidx;

public interface Supplier {
    Object get();
}
