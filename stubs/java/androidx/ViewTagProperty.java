// Stand-in for androidx.core's ViewCompat.AccessibilityViewProperty: a view property kept in a tag below apiLevel.
package androidx;

public abstract class ViewTagProperty {
    public ViewTagProperty(int tagId, Class type, int contentChangeType, int apiLevel) {
    }
}
