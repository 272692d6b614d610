// Stand-in for androidx.core's ResourcesCompat.FontCallback: l() receives the retrieved typeface.
package androidx;

import android.graphics.Typeface;

public interface v {
    void l(Typeface typeface);
}
