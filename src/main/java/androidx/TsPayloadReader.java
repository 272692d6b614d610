/*
 * Interface for a transport-stream payload reader. init receives a TimestampAdjuster, an
 * ExtractorOutput and a TrackIdGenerator. consume takes payload bytes with a payloadUnitStart flag
 * and may throw ParserException, and seek takes no arguments.
 */
package androidx;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface TsPayloadReader {
    /**
     * consume is the only member declared to throw ParserException.
     */
    void consume(ParsableByteArray data, boolean payloadUnitStart) throws ParserException;
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);
    void seek();
}
