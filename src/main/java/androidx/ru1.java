package androidx;

import com.google.android.exoplayer2.ParserException;

public interface ru1 {
    /**
     * c is the only member declared to throw ParserException.
     */
    void c(di data, boolean flag) throws ParserException;
    void b(yr1 source, s80 output, qu1 tracks);
    void a();
}
