/*
 * One class implements several unrelated callback interfaces, and the number given to the
 * constructor decides what apply and invoke do. apply serves SQLite event-store code: it reads
 * transport contexts, counts, blobs and cursor steps, and turns open and lock timeouts into
 * SynchronizationException. deliver reacts to call state by pausing or restarting the shared radio
 * service. evaluate filters ID3 frames for Id3Decoder, invoke sends ListenerSet events to ux, and
 * createExtractors supplies an MP3-only extractor list. Instances keep no state beyond the number,
 * so one instance can be reused freely.
 */
package androidx;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance acts as one of several callbacks; type, fixed at construction, picks which branch
 * apply() and invoke() run.
 */
public final class MultiCallback implements ValueCallback, Id3Decoder.FramePredicate, StoreFunction, ListenerSet.Event, ExtractorsFactory, FailureListener {
    // Selects which of the shared callbacks this instance performs.
    public final int type;

    /**
     * Any int is accepted; a value no case matches takes each switch's default branch.
     */
    public MultiCallback(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 3: {
                SQLiteDatabase db = (SQLiteDatabase) obj;
                // Lists each transport context that has at least one event, once each, and turns
                // the rows into objects through MultiCallback(7).
                return (List) SqliteStore.tryWithCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiCallback(7));
            }
            case 4: {
                // Case 4 always throws, so apply never returns a value for this type.
                Throwable th = (Throwable) obj;
                // Wraps the cause so the caller gets a SynchronizationException instead of the raw
                // throwable.
                throw new SynchronizationException("Timed out while trying to open db.", th);
            }
            // Choose this case over the default when an empty result should count as zero, as for
            // a count query.
            case 5: {
                Cursor cursor = (Cursor) obj;
                // Reads the first column of the first row; an empty result gives 0, not null.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            }
            case 6: {
                // Same wrapping as case 4, for waiting on the lock rather than opening the
                // database.
                Throwable th = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            }
            case 7: {
                Cursor cursor = (Cursor) obj;
                // Rows map one to one onto contexts in cursor order; no rows gives an empty list,
                // never null.
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    // Column indexes follow the SELECT in case 3: 1 is the name, 2 the priority, 3
                    // the extras, and column 0, the id, is not read.
                    builder.setBackendName(cursor.getString(1));
                    // Column 2 holds the priority as an int, which PriorityMapping turns back into
                    // its enum.
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text; a null column stays null and is not
                    // decoded.
                    builder.setExtras(string == null ? null : Base64.decode(string, 0));
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 8: {
                Cursor cursor = (Cursor) obj;
                // True when the query returned at least one row; the cursor position is left
                // alone.
                if (cursor.getCount() <= 0) {
                    return false;
                }
                return true;
            }
            case 9:
                // Moves the cursor one row; false when no row is left.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 10: {
                // Expects the blob in column 0 of every row.
                Cursor cursor = (Cursor) obj;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // Gather every blob first so the result is allocated once at the exact size; blobs
                // of 3 and 5 bytes give one 8-byte array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                // Join all blobs into one array in cursor order.
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    // Each chunk is copied right after the previous one: with chunks of 3 and 5
                    // bytes, the second copy starts at offset 3 and ends at 8.
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            // Same read as case 5, but an empty result gives null, so callers can tell no row from
            // a stored 0.
            default: {
                Cursor cursor = (Cursor) obj;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            }
        }
    }

    @Override
    public final void deliver(Object obj) {
        int i = MainActivity.DEFAULT_VALUE;
        // The argument must be a non-null Boolean; CallStateListener passes TRUE when the phone is
        // idle and FALSE during a call.
        if (((Boolean) obj).booleanValue()) {
            // True restarts the player only when started is set and isPlaying() is false; false always pauses.
            if (AppState.service.started && !AppState.service.isPlaying()) {
                AppState.service.getClass();
                if (AppState.service.started) {
                    // Calls stop and then start rather than resume, so playback is set up again
                    // from the stream instead of continuing.
                    AppState.service.stopPlayer();
                    AppState.service.startPlayer();
                }
            }
        } else {
            // Pauses even when nothing is playing; AppState.service must be set, or this throws
            // NullPointerException.
            AppState.service.pausePlayer();
        }
    }

    // Matches the ids "COMM" and "MLLT"; when version is 2 the fourth character is not checked.
    @Override
    public final boolean evaluate(int version, int char0, int char1, int char2, int char3) {
        // Version 2 tags use three-character frame ids, which is why char3 is not checked for
        // them.
        if ((char0 == 67 && char1 == 79 && char2 == 77 && (char3 == 77 || version == 2)) || (char0 == 77 && char1 == 76 && char2 == 76 && (char3 == 84 || version == 2))) {
            return true;
        }
        return false;
    }

    /**
     * Failures are dropped: nothing is logged or retried.
     */
    @Override
    public final void onFailure(Exception exc) {
    }

    /**
     * obj must be a ux; any other event target throws ClassCastException at the cast.
     */
    @Override
    public void invoke(Object obj) {
        // Values 12 to 15 pick the ux call; any other value calls y(), as 13 does.
        switch (this.type) {
            case 12:
                ((ux) obj).z();
                return;
            case 13:
                ((ux) obj).y();
                return;
            case 14:
                ((ux) obj).r();
                return;
            case 15:
                ((ux) obj).q();
                return;
            default:
                ((ux) obj).y();
                return;
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a new array holding one new Mp3Extractor.
        return new Extractor[]{new Mp3Extractor()};
    }
}
