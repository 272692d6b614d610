/*
 * One click-listener class serves two screens' close buttons. type picks the cast, and activity
 * must be the matching screen, or the cast throws ClassCastException.
 */
package androidx;

import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.PromotionActivity;

/** Close button: 0 the news list, 1 the promotion list. */
public final class CloseListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public CloseListener(int type, Object obj) {
        this.type = type;
        this.activity = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ((NewsListActivity) this.activity).finish();
                return;
            // Any type other than 0 is treated as the promotion screen.
            default:
                ((PromotionActivity) this.activity).finish();
        }
    }
}
