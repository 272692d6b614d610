// Stand-in for ExoPlayer's MP3 Seeker: a SeekTable that also maps a byte position back to its time.
package androidx;

public interface TimedSeekTable extends SeekTable {
    long getFirstTimeUs();

    long getPositionForTime(long position);
}
