/*
 * Static helpers for ImageView frame animations.
 */
package androidx;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Starts and stops the frame animations of the app's image buttons. */
public final class FrameAnimation {
    /**
     * anim must be an animation-list resource; otherwise the cast throws ClassCastException.
     */
    public static void start(ImageView view, int anim, int still) {
        view.setImageResource(anim);
        ((AnimationDrawable) view.getDrawable()).start();
    }

    /**
     * Stops only when the current drawable is an AnimationDrawable, then always shows the still
     * image, so it also works if start never ran.
     */
    public static void stop(ImageView view, int still) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        view.setImageResource(still);
    }
}
