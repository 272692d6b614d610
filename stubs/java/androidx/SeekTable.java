// Stand-in for ExoPlayer's SeekMap under the shrunk library's name: duration, seek points for a time, seekability.
package androidx;

public interface SeekTable {
    long getDurationUs();

    SeekPointPair getSeekPoint(long timeUs);

    boolean isSeekable();
}
