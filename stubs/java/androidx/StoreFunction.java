// Stand-in for DataTransport's SQLiteEventStore.Function: a step applied to a cursor, database or error.
package androidx;

public interface StoreFunction {
    Object apply(Object obj);
}
