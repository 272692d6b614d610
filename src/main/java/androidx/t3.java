package androidx;

import android.content.Context;
import android.content.DialogInterface;

/** What an x3 dialog is built from. */
public final class t3 {
    public final Context a;
    public CharSequence e;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean m = true;

    public t3(Context context) {
        this.a = context;
    }
}
