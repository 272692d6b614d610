package androidx;

import android.content.Context;

/** DialogBuilder with what the app's dialogs carry: y the kind, A the URL that OK opens (OpenUrlListener). */
public final class LinkDialogBuilder extends DialogBuilder {
    public int kind;
    public String url;

    public LinkDialogBuilder(Context context) {
        super(context);
    }
}
