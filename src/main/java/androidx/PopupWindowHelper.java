/*
 * Static helper that forwards the touch-modal flag to a PopupWindow.
 */
package androidx;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper
{
    public static void setTouchModal(final PopupWindow popupWindow, final boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
