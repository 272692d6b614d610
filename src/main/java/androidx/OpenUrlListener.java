/*
 * Dialog button listener that, for type 0, opens the url of the LinkDialogBuilder held in target
 * with an ACTION_VIEW intent. Any other type ignores the click.
 */
package androidx;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Dialog OK: 0 opens the URL url of the LinkDialogBuilder that built the dialog. */
public final class OpenUrlListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public OpenUrlListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                LinkDialogBuilder builder = (LinkDialogBuilder) this.target;
                // If no installed app handles the view intent, startActivity throws
                // ActivityNotFoundException, and this listener does not catch it.
                builder.params.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.url)));
        }
    }
}
