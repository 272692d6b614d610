/*
 * Tests MetadataRenderer, BitrateSeekMap and IndexSeekMap directly. enabled feeds the renderer a
 * scripted SampleStream of encoded event messages. Rendering reads samples into a bounded queue
 * and hands each Metadata to out once the position reaches its time. With a null looper that
 * happens inline; with a looper it is posted there. The seek-map tests check how times map to byte
 * positions and how out-of-range inputs are clamped.
 */
package androidx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.emsg.EventMessageEncoder;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.SampleStream;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPlayerPartsTest {
    static final Format EMSG = new Format.Builder().setSampleMimeType("application/x-emsg").build();
    /**
     * Collects every Metadata from both renderers in the first test, which is why the second
     * renderer's message is expected at index 6.
     */
    final List<Metadata> out = new ArrayList<>();

    static EventMessage message(int id) {
        return new EventMessage("urn:test", "v", 0, id, new byte[] {(byte) id});
    }

    /** The format, messages 1..count at id * 100 us, the end. */
    MetadataRenderer enabled(Looper looper, int count) throws Exception {
        MetadataRenderer renderer = new MetadataRenderer(out::add, looper);
        renderer.enable(RendererConfiguration.DEFAULT, new Format[] {EMSG}, new SampleStream() {
            // read starts at -1, so the first call (read 0) returns the format. Calls 1..count
            // return message(read) at read * 100 us, and every later call returns an end-of-stream
            // buffer.
            int read = -1;
            @Override public boolean isReady() { return true; }
            @Override public void maybeThrowError() {}
            @Override public int skipData(long positionUs) { return 0; }
            @Override public int readData(FormatHolder holder, DecoderInputBuffer buffer, int flags) {
                holder.format = EMSG;
                if (++read == 0) return C.RESULT_FORMAT_READ;
                if (read > count) buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                if (read > count) return C.RESULT_BUFFER_READ;
                byte[] data = new EventMessageEncoder().encode(message(read));
                // The buffer must have room for the encoded bytes before put.
                buffer.ensureSpaceForWrite(data.length);
                buffer.data.put(data);
                buffer.timeUs = read * 100L;
                return C.RESULT_BUFFER_READ;
            }
        }, 0, false, false, 0, 0);
        return renderer;
    }

    @Test
    public void queuesFiveSamplesAndDeliversEachAtItsTime() throws Exception {
        MetadataRenderer renderer = enabled(null, 6);
        // None of the samples is due at position 0. With six messages available and eight renders,
        // the queue stops at five, so the sixth stays unread in the stream.
        for (int i = 0; i < 8; i++) renderer.render(0, 0);
        assertEquals(5, renderer.pendingMetadataCount);
        // At 150 us only message 1, timed at 100 us, is due, so exactly one Metadata is delivered.
        renderer.render(150, 0);
        assertEquals(1, out.size());
        // After the stream is marked final, rendering at 1000 us drains the rest: all six messages
        // arrive in order and the renderer reports that it has ended.
        renderer.setCurrentStreamFinal();
        for (int i = 0; i < 10; i++) renderer.render(1000, 0);
        for (int i = 0; i < 6; i++) assertEquals(message(i + 1), out.get(i).get(0));
        assertEquals(6, out.size());
        assertTrue(renderer.isEnded());

        // With the main looper given, output is posted rather than delivered inline, so out stays
        // at 6 until the looper is idled.
        renderer = enabled(Looper.getMainLooper(), 1);
        renderer.render(0, 0);
        renderer.render(100, 0);
        assertEquals(6, out.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(message(1), out.get(6).get(0));
    }

    @Test
    public void decoderByMimeType() {
        MetadataRenderer renderer = new MetadataRenderer(out::add, null);
        Format[] id3 = {EMSG.buildUpon().setSampleMimeType("application/id3").build()};
        Format[] text = {EMSG.buildUpon().setSampleMimeType("text/vtt").build()};
        // supportsFormat gives 4 for the ID3 MIME type and 0 for a text type. onStreamChanged
        // builds an Id3Decoder for the former and throws IllegalArgumentException for the latter.
        assertEquals(4, renderer.supportsFormat(id3[0]));
        assertEquals(0, renderer.supportsFormat(text[0]));
        renderer.onStreamChanged(id3, 0, 0);
        assertTrue(renderer.decoder instanceof Id3Decoder);
        assertThrows(IllegalArgumentException.class, () -> renderer.onStreamChanged(text, 0, 0));
    }

    static String points(SeekMap.SeekPoints p) {
        return p.first.timeUs + "@" + p.first.position + " " + p.second.timeUs + "@" + p.second.position;
    }

    @Test
    public void bitrateSeekMapEstimatesInsideThePayload() {
        // 10 s at 44100 Hz, payload at bytes 1000..101000.
        BitrateSeekMap map = new BitrateSeekMap(new PayloadSeeker(new FlacStreamMetadata(
                4096, 4096, 0, 0, 44100, 2, 16, 441000, new ArrayList<>(), new ArrayList<>()), 1000, 101000));
        // 441000 total samples / 44100 Hz = 10 s = 10,000,000 us.
        assertEquals(10_000_000L, map.getDurationUs());
        // Time 0 maps to the payload start, with both seek points equal.
        assertEquals("0@1000 0@1000", points(map.getSeekPoints(0)));
        assertEquals("5000000@21000 5000000@21000", points(map.getSeekPoints(5_000_000)));
        assertEquals(1000, map.getSeekPoints(1_000_000).first.position);
        // A time past the duration is clamped to 100999, the last payload byte before the 101000
        // end.
        assertEquals(100999, map.getSeekPoints(20_000_000).first.position);
    }

    @Test
    public void indexSeekMapPairsNeighbouringEntries() {
        // Entry i pairs time {0, 1000, 2000}[i] with position {100, 200, 300}[i]; the duration is
        // 3000 us.
        IndexSeekMap map = new IndexSeekMap(new long[] {0, 1000, 2000}, new long[] {100, 200, 300}, 3000, 0);
        assertEquals(3000, map.getDurationUs());
        // 1500 lies between entries 1 and 2, so those two are paired. An exact hit at 2000 returns
        // that entry twice, and -5 clamps to the first entry.
        assertEquals("1000@200 2000@300", points(map.getSeekPoints(1500)));
        assertEquals("2000@300 2000@300", points(map.getSeekPoints(2000)));
        assertEquals("0@100 0@100", points(map.getSeekPoints(-5)));
        // Position 250 falls after entry 1's position 200 and before entry 2's position 300, so
        // the time of entry 1, 1000, is returned.
        assertEquals(1000, map.getTimeUs(250));
    }
}
