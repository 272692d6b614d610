// Stand-in for ExoPlayer's SeekPoint: a time and the byte position to start reading from.
package androidx;

public final class TimePosition {
    public final long timeUs;
    public final long position;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
