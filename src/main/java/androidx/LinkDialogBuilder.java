/*
 * Adds two public fields to DialogBuilder that callers set directly; nothing in this class reads
 * them.
 */
package androidx;

import android.content.Context;

/** DialogBuilder with what the app's dialogs carry: kind the kind, url the URL that OK opens (OpenUrlListener). */
public final class LinkDialogBuilder extends DialogBuilder {
    public int kind;
    public String url;

    public LinkDialogBuilder(Context context) {
        super(context);
    }
}
