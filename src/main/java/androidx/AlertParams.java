/*
 * Mutable set of dialog settings that DialogBuilder's setters fill and create() reads; a null
 * button text means that button is left out.
 */
package androidx;

import android.content.Context;
import android.content.DialogInterface;

/** What a DialogBuilder dialog is built from. */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    /**
     * Passed to setCancelable; true unless a caller clears it.
     */
    public boolean cancelable = true;

    public AlertParams(Context context) {
        this.context = context;
    }
}
