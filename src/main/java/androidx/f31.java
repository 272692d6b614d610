package androidx;

import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.PromotionActivity;

/** Close button: 0 the news list, 1 the promotion list. */
public final class f31 implements View.OnClickListener {
    public final int w;
    public final Object x;

    public f31(int type, Object obj) {
        this.w = type;
        this.x = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.w) {
            case 0:
                ((NewsListActivity) this.x).finish();
                return;
            default:
                ((PromotionActivity) this.x).finish();
        }
    }
}
