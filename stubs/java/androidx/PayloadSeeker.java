// Stand-in for the FLAC seeker's state: the stream info and where the audio payload lies in the file.
package androidx;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class PayloadSeeker {
    public final FlacStreamMetadata streamInfo;
    public final long totalSamples;
    public final long payloadStart;
    public final long payloadEnd;

    public PayloadSeeker(FlacStreamMetadata streamInfo, long payloadStart, long payloadEnd) {
        this.streamInfo = streamInfo;
        this.totalSamples = streamInfo.totalSamples;
        this.payloadStart = payloadStart;
        this.payloadEnd = payloadEnd;
    }
}
