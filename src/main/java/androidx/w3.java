package androidx;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Dialog OK: 0 opens the URL A of the y3 that built the dialog. */
public final class w3 implements DialogInterface.OnClickListener {
    public final int w;
    public final Object x;

    public w3(int type, Object obj) {
        this.w = type;
        this.x = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.w) {
            case 0:
                y3 builder = (y3) this.x;
                builder.x.a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.A)));
        }
    }
}
