// Stand-in for the shrunk library's emsg decoder; ExoPlayer's EventMessageDecoder does the decoding.
package androidx;

import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;

public final class EventMessageParser extends MetadataParser {
    public EventMessageParser() {
        super(new EventMessageDecoder());
    }
}
