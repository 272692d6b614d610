// Stand-in for the cursor adapter base (CursorAdapter): y is the cursor shown.
package androidx;

import android.database.Cursor;

public abstract class pu implements qu {
    public Cursor y;
}
