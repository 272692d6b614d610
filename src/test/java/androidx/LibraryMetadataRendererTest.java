package androidx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.emsg.EventMessageEncoder;
import com.google.android.exoplayer2.source.SampleStream;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryMetadataRendererTest {
    static final Format EMSG = new Format.Builder().setSampleMimeType("application/x-emsg").build();
    final List<Metadata> out = new ArrayList<>();

    static EventMessage message(int id) {
        return new EventMessage("urn:test", "v", 0, id, new byte[] {(byte) id});
    }

    /** Gives the format, then one emsg sample per 100 us, then the end of the stream. */
    static final class Samples implements SampleStream {
        final ArrayDeque<Integer> left = new ArrayDeque<>();
        boolean formatRead;

        Samples(int count) {
            for (int i = 1; i <= count; i++) left.add(i);
        }

        @Override public boolean isReady() { return true; }
        @Override public void maybeThrowError() {}
        @Override public int skipData(long positionUs) { return 0; }

        @Override
        public int readData(FormatHolder holder, DecoderInputBuffer buffer, int flags) {
            if (!formatRead) {
                formatRead = true;
                holder.format = EMSG;
                return C.RESULT_FORMAT_READ;
            }
            if (left.isEmpty()) {
                buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                return C.RESULT_BUFFER_READ;
            }
            int id = left.poll();
            byte[] data = new EventMessageEncoder().encode(message(id));
            buffer.ensureSpaceForWrite(data.length);
            buffer.data.put(data);
            buffer.timeUs = id * 100L;
            return C.RESULT_BUFFER_READ;
        }
    }

    MetadataRenderer enabled(Looper looper, int samples) throws Exception {
        MetadataRenderer renderer = new MetadataRenderer(out::add, looper);
        renderer.enable(RendererConfiguration.DEFAULT, new Format[] {EMSG}, new Samples(samples), 0, false, false, 0, 0);
        return renderer;
    }

    @Test
    public void queuesFiveSamplesAndDeliversEachAtItsTime() throws Exception {
        MetadataRenderer renderer = enabled(null, 6);
        for (int i = 0; i < 8; i++) renderer.render(0, 0);
        assertTrue(out.isEmpty());
        assertEquals(5, renderer.pendingMetadataCount);
        renderer.render(150, 0);
        assertEquals(1, out.size());
        assertEquals(message(1), out.get(0).get(0));
        renderer.setCurrentStreamFinal();
        for (int i = 0; i < 10; i++) renderer.render(1000, 0);
        assertEquals(6, out.size());
        for (int i = 0; i < 6; i++) assertEquals(message(i + 1), out.get(i).get(0));
        assertTrue(renderer.isEnded());
    }

    @Test
    public void deliversThroughTheLoopersHandler() throws Exception {
        MetadataRenderer renderer = enabled(Looper.getMainLooper(), 1);
        renderer.render(0, 0);
        renderer.render(100, 0);
        assertTrue(out.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(message(1), out.get(0).get(0));
    }

    @Test
    public void choosesTheDecoderByMimeType() throws Exception {
        MetadataRenderer renderer = new MetadataRenderer(out::add, null);
        assertEquals(4, renderer.supportsFormat(EMSG));
        DrmInitData drm = new DrmInitData(new DrmInitData.SchemeData(C.WIDEVINE_UUID, "video/mp4", new byte[1]));
        assertEquals(2, renderer.supportsFormat(EMSG.buildUpon().setDrmInitData(drm).build()));
        Format text = new Format.Builder().setSampleMimeType("text/vtt").build();
        assertEquals(0, renderer.supportsFormat(text));
        renderer.onStreamChanged(new Format[] {new Format.Builder().setSampleMimeType("application/id3").build()}, 0);
        assertTrue(renderer.decoder instanceof Id3Parser);
        assertThrows(IllegalArgumentException.class, () -> renderer.onStreamChanged(new Format[] {text}, 0));
    }
}
