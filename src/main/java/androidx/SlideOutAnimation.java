/*
 * Slides a SlidingPanel's view horizontally by a pixel offset over 250 ms. The animation is its
 * own listener, so when it ends it can move the view to the end position for real.
 */
package androidx;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class SlideOutAnimation extends TranslateAnimation implements Animation.AnimationListener
{
    public final SlidingPanel panel;
    public final int offset;
    
    public SlideOutAnimation(final SlidingPanel panel, final int offset) {
        // X goes from 0 to offset in absolute pixels with no vertical movement, so a negative
        // offset slides left.
        super(0.0f, offset, 0.0f, 0.0f);
        this.panel = panel;
        this.offset = offset;
        this.setDuration(250L);
        this.setAnimationListener(this);
    }
    
    // Moves the view to where the animation ended so it stays there once the animation is cleared.
    public void onAnimationEnd(final Animation animation) {
        final SlidingPanel panel = this.panel;
        // The offset is added to the current X, e.g. X 100 and offset -80 leave the panel at 20.
        panel.panelView.setX(panel.panelView.getX() + this.offset);
        panel.panelView.clearAnimation();
    }
    
    public void onAnimationRepeat(final Animation animation) {
    }
    
    public void onAnimationStart(final Animation animation) {
    }
}
