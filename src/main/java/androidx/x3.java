package androidx;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Alert dialog builder: m title, j message, k OK listener; x holds the rest (t3). */
public class x3 {
    public final t3 x;

    public x3(Context context) {
        this.x = new t3(context);
    }

    public final void m(int res) {
        x.e = x.a.getText(res);
    }

    public final void j(int res) {
        x.f = x.a.getText(res);
    }

    public final void k(DialogInterface.OnClickListener listener) {
        x.g = x.a.getText(android.R.string.ok);
        x.h = listener;
    }

    public final AlertDialog g() {
        AlertDialog.Builder builder = new AlertDialog.Builder(x.a)
                .setTitle(x.e)
                .setMessage(x.f)
                .setCancelable(x.m);
        if (x.g != null) builder.setPositiveButton(x.g, x.h);
        if (x.i != null) builder.setNegativeButton(x.i, x.j);
        return builder.create();
    }

    public final AlertDialog p() {
        AlertDialog dialog = g();
        dialog.show();
        return dialog;
    }
}
