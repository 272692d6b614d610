package androidx;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface ru1 {
    /**
     * c is the only member declared to throw ParserException.
     */
    void c(ParsableByteArray data, boolean flag) throws ParserException;
    void b(TimestampAdjuster source, ExtractorOutput output, TrackIdGenerator tracks);
    void a();
}
