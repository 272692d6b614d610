// Stand-in for androidx.core's ViewCompat.AccessibilityViewProperty: a view property kept in a tag below apiLevel.
package androidx;

public abstract class ViewTagProperty {
    public final int tagId;
    public final Class type;
    public final int contentChangeType;
    public final int apiLevel;

    public ViewTagProperty(int tagId, Class type, int contentChangeType, int apiLevel) {
        this.tagId = tagId;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.apiLevel = apiLevel;
    }
}
