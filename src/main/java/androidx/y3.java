package androidx;

import android.content.Context;

/** x3 with what the app's dialogs carry: y the kind, A the URL that OK opens (w3). */
public final class y3 extends x3 {
    public int y;
    public String A;

    public y3(Context context) {
        super(context);
    }
}
