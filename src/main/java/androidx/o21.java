package androidx;

import android.content.DialogInterface;

/** Dialog button that only closes it: 3 removal cancel, 4 video error OK. */
public final class o21 implements DialogInterface.OnClickListener {
    public o21(int type) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
