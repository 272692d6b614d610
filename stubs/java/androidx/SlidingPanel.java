// Stand-in for the shrunk library's sliding panel: the view SlideOutAnimation moves.
package androidx;

import android.view.View;

public final class SlidingPanel {
    public final View panelView;

    public SlidingPanel(View panelView) {
        this.panelView = panelView;
    }
}
