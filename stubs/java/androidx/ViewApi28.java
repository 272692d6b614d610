// Stand-in for androidx.core's ViewCompat.Api28Impl: the API 28 accessibility getters of a View.
package androidx;

import android.view.View;

public final class ViewApi28 {
    public static boolean isAccessibilityHeading(View view) {
        return view.isAccessibilityHeading();
    }

    public static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }
}
