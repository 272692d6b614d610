package androidx;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibrarySeekMapsTest {
    static void assertPoints(SeekPointPair p, long t1, long p1, long t2, long p2) {
        assertEquals(t1, p.first.timeUs);
        assertEquals(p1, p.first.position);
        assertEquals(t2, p.second.timeUs);
        assertEquals(p2, p.second.position);
    }

    @Test
    public void bitrateSeekMapEstimatesInsideThePayload() {
        // 10 s at 44100 Hz, payload at bytes 1000..101000.
        BitrateSeekMap map = new BitrateSeekMap(new PayloadSeeker(new FlacStreamMetadata(
                4096, 4096, 0, 0, 44100, 2, 16, 441000, new ArrayList<>(), new ArrayList<>()), 1000, 101000));
        assertEquals(10_000_000L, map.getDurationUs());
        assertPoints(map.getSeekPoint(0), 0, 1000, 0, 1000);
        assertPoints(map.getSeekPoint(5_000_000), 5_000_000, 21000, 5_000_000, 21000);
        assertEquals(1000, map.getSeekPoint(1_000_000).first.position);
        assertEquals(100999, map.getSeekPoint(20_000_000).first.position);
    }

    @Test
    public void indexSeekMapPairsNeighbouringEntries() {
        IndexSeekMap map = new IndexSeekMap(new long[] {0, 1000, 2000}, new long[] {100, 200, 300}, 3000, 0);
        assertEquals(3000, map.getDurationUs());
        assertPoints(map.getSeekPoint(1500), 1000, 200, 2000, 300);
        assertPoints(map.getSeekPoint(2000), 2000, 300, 2000, 300);
        assertPoints(map.getSeekPoint(9000), 2000, 300, 2000, 300);
        assertPoints(map.getSeekPoint(-5), 0, 100, 0, 100);
        assertEquals(1000, map.getPositionForTime(250));
        assertEquals(0, map.getPositionForTime(100));
    }
}
