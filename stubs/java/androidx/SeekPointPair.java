// Stand-in for ExoPlayer's SeekMap.SeekPoints: the seek points at or before and after a time.
package androidx;

public final class SeekPointPair {
    public final TimePosition first;
    public final TimePosition second;

    public SeekPointPair(TimePosition first, TimePosition second) {
        this.first = first;
        this.second = second;
    }
}
