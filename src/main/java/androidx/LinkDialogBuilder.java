package androidx;

import android.content.Context;

/** x3 with what the app's dialogs carry: y the kind, A the URL that OK opens (w3). */
public final class LinkDialogBuilder extends DialogBuilder {
    public int kind;
    public String url;

    public LinkDialogBuilder(Context context) {
        super(context);
    }
}
