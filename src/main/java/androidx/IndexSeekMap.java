/*
 * Seeks through two parallel arrays of times and byte positions, each sorted ascending, using
 * binary search in both directions. Duration and the first frame's time are stored as given. A
 * seek returns either a single entry or a pair of neighbouring entries around the requested time.
 */
package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

public final class IndexSeekMap implements TimedSeekTable
{
    public final long durationUs;
    public final long firstFrameIndexTimeUs;
    public final long[] positions;
    public final long[] timesUs;
    
    public IndexSeekMap(final long[] timesUs, final long[] positions, final long durationUs, final long firstFrameIndexTimeUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.firstFrameIndexTimeUs = firstFrameIndexTimeUs;
    }
    
    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
    
    @Override
    public long getFirstTimeUs() {
        return this.firstFrameIndexTimeUs;
    }
    
    @Override
    public long getTimeUs(final long position) {
        // Takes the last position at or before the given one and returns its time; positions
        // before the first entry clamp to index 0, e.g. positions {0, 500, 900} and 700 give index
        // 1.
        return this.timesUs[Util.binarySearchFloor(this.positions, position, true, true)];
    }
    
    @Override
    public SeekMap.SeekPoints getSeekPoints(final long timeUs) {
        final long[] timesUs = this.timesUs;
        // Index of the last entry at or before timeUs, clamped to 0 when timeUs precedes every
        // entry.
        final int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        final long foundTimeUs = timesUs[index];
        final SeekPoint point = new SeekPoint(foundTimeUs, this.positions[index]);
        // Pair with the following entry when the requested time lies between two entries.
        if (foundTimeUs < timeUs && index != timesUs.length - 1) {
            final SeekPoint next = new SeekPoint(timesUs[index + 1], this.positions[index + 1]);
            return new SeekMap.SeekPoints(point, next);
        }
        // A time exactly on an entry, or past the last entry, returns the found point as both
        // bounds.
        return new SeekMap.SeekPoints(point, point);
    }
    
    @Override
    public boolean isSeekable() {
        return true;
    }
}
