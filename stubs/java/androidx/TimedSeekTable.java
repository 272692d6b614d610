// Stand-in for ExoPlayer's MP3 Seeker: a SeekMap that also maps a byte position back to its time.
package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface TimedSeekTable extends SeekMap {
    long getFirstTimeUs();

    long getTimeUs(long position);
}
