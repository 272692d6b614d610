/*
 * Maps playback times to byte positions by assuming a constant bitrate across the payload region
 * of a PayloadSeeker. The duration comes from that seeker's total sample count and sample rate,
 * and a seek position is a straight-line interpolation between payloadStart and payloadEnd. Each
 * seek answers with one point, used as both bounds.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class BitrateSeekMap implements SeekMap
{
    public final PayloadSeeker source;
    
    public BitrateSeekMap(final PayloadSeeker source) {
        this.source = source;
    }
    
    @Override
    public long getDurationUs() {
        final PayloadSeeker seeker = this.source;
        // Multiplying before dividing keeps precision, e.g. 441000 samples at 44100 Hz give 441000
        // * 1000000 / 44100 = 10,000,000 us.
        return seeker.totalSamples * C.MICROS_PER_SECOND / seeker.streamInfo.sampleRate;
    }
    
    @Override
    public SeekMap.SeekPoints getSeekPoints(final long timeUs) {
        final PayloadSeeker seeker = this.source;
        // Time zero maps straight to the payload start without any estimate.
        if (timeUs == 0L) {
            final SeekPoint point = new SeekPoint(0L, seeker.payloadStart);
            return new SeekMap.SeekPoints(point, point);
        }
        // Converts the time into a sample count, e.g. 5,000,000 us at 44100 Hz gives 220500
        // samples.
        final long samples = seeker.streamInfo.sampleRate * timeUs / C.MICROS_PER_SECOND;
        final long end = seeker.payloadEnd;
        long start = seeker.payloadStart;
        // Linear estimate of the byte position, backed off by 30000 bytes and kept inside the payload.
        final long estimate = (end - start) * samples / seeker.totalSamples - 30000L + start;
        // With start 1000, end 1,001,000 and half the samples, the estimate is 1,000,000 / 2 -
        // 30000 + 1000 = 471000; an estimate before start, as for very small times, leaves start
        // unchanged.
        if (estimate >= start) {
            start = estimate;
        }
        // A position at or beyond the payload end is clamped to the last payload byte, end - 1.
        final long position = start >= end ? end - 1L : start;
        final SeekPoint point = new SeekPoint(timeUs, position);
        return new SeekMap.SeekPoints(point, point);
    }
    
    @Override
    public boolean isSeekable() {
        return true;
    }
}
