/*
 * Dialog button listener whose only effect is to dismiss the dialog; the type argument is accepted
 * but not stored.
 */
package androidx;

import android.content.DialogInterface;

/** Dialog button that only closes it: 3 removal cancel, 4 video error OK. */
public final class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener(int type) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
