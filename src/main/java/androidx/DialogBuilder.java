/*
 * Gathers dialog settings in AlertParams through setters and turns them into an androidx
 * AlertDialog in create(); show() is create() followed by show(). The setters take string resource
 * ids and look them up through the context at once, storing the text. A button appears only when
 * its text is set, so a negative button shows only if a caller writes params.negativeText and
 * params.negativeListener directly.
 */
package androidx;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Alert dialog builder: setTitle title, setMessage message, setPositiveButton OK listener; params holds the rest (AlertParams). */
public class DialogBuilder {
    public final AlertParams params;

    public DialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public final void setTitle(int res) {
        params.title = params.context.getText(res);
    }

    public final void setMessage(int res) {
        params.message = params.context.getText(res);
    }

    public final void setPositiveButton(DialogInterface.OnClickListener listener) {
        // The label is always the platform OK string, whatever the listener does.
        params.positiveText = params.context.getText(android.R.string.ok);
        params.positiveListener = listener;
    }

    public final AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable);
        if (params.positiveText != null) builder.setPositiveButton(params.positiveText, params.positiveListener);
        if (params.negativeText != null) builder.setNegativeButton(params.negativeText, params.negativeListener);
        return builder.create();
    }

    public final AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
