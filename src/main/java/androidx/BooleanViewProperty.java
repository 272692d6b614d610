/*
 * Reads one of two boolean accessibility flags from a View through ViewApi28, picking the flag by
 * the type given at construction. The two-argument constructor registers the value class as
 * Boolean at API level P with an undefined change type.
 */
package androidx;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class BooleanViewProperty extends ViewTagProperty
{
    public final int type;
    
    public BooleanViewProperty(final int tagId, final int type) {
        super(tagId, Boolean.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED, Build.VERSION_CODES.P);
        this.type = type;
    }
    
    public final Boolean getValue(final View view) {
        // Type 0 reads screen-reader focusability, and every other value reads the heading flag.
        switch (this.type) {
            default: {
                return ViewApi28.isAccessibilityHeading(view);
            }
            case 0: {
                return ViewApi28.isScreenReaderFocusable(view);
            }
        }
    }
    
    /**
     * Registers CharSequence as the value class, with the change type and API level chosen by the
     * caller.
     */
    public BooleanViewProperty(final int tagId, final int changeType, final int apiLevel, final int type) {
        super(tagId, CharSequence.class, changeType, apiLevel);
        this.type = type;
    }
}
