// Stand-in for the cursor adapter's CursorFilter.CursorFilterClient: what ru filters for.
package androidx;

public interface qu {
}
