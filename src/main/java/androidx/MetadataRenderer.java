/*
 * An ExoPlayer renderer for ID3, EMSG and SCTE-35 metadata tracks. onStreamChanged picks a decoder
 * from the format's MIME type. Each render call reads and decodes at most one sample into a
 * five-slot queue, then emits the oldest entry once playback reaches its timestamp. Emission goes
 * through a Handler on the given looper when there is one, otherwise straight to the
 * MetadataOutput on the rendering thread. Position resets and disabling empty the queue.
 */
package androidx;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder;
import com.google.android.exoplayer2.util.MimeTypes;

import java.nio.Buffer;
import java.util.Arrays;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback
{
    /**
     * Reused for every sample and cleared before each read.
     */
    public final MetadataInputBuffer buffer;
    /**
     * Set in onStreamChanged and dropped in onDisabled; render needs it set before a sample that
     * is neither end of stream nor decode-only arrives.
     */
    public MetadataDecoder decoder;
    /**
     * Null when no looper was passed, which makes render call the output directly.
     */
    public final Handler handler;
    /**
     * Set when the end-of-stream buffer arrives and cleared only by a position reset.
     */
    public boolean inputEnded;
    public final FormatHolder formatHolder;
    public final MetadataOutput output;
    // Decoded metadata waiting for its timestamp, kept in a ring buffer of five slots.
    public final Metadata[] pendingMetadata;
    /**
     * Number of queued entries; the next free slot is (pendingMetadataIndex +
     * pendingMetadataCount) % 5.
     */
    public int pendingMetadataCount;
    /**
     * Slot of the oldest queued entry.
     */
    public int pendingMetadataIndex;
    /**
     * Holds each queued entry's presentation time, slot for slot with pendingMetadata.
     */
    public final long[] pendingMetadataTimestamps;
    
    public MetadataRenderer(final MetadataOutput output, final Looper looper) {
        super(4);
        // getClass() rejects a null output with NullPointerException at construction.
        output.getClass();
        this.output = output;
        Handler handler;
        if (looper == null) {
            handler = null;
        }
        else {
            handler = new Handler(looper, this);
        }
        this.handler = handler;
        this.formatHolder = new FormatHolder();
        this.buffer = new MetadataInputBuffer();
        this.pendingMetadata = new Metadata[5];
        this.pendingMetadataTimestamps = new long[5];
    }
    
    @Override
    public void onDisabled() {
        // Also drops the decoder, but leaves inputEnded as it was.
        Arrays.fill(this.pendingMetadata, null);
        this.pendingMetadataIndex = 0;
        this.pendingMetadataCount = 0;
        this.decoder = null;
    }
    
    @Override
    public boolean isReady() {
        // Always reports ready, so metadata never holds back playback.
        return true;
    }
    
    @Override
    public boolean isEnded() {
        return this.inputEnded;
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }
    
    @Override
    public void render(final long positionUs, final long elapsedRealtimeUs) {
        // A sample is read only while a slot is free, so at most five decoded entries wait; with a
        // full queue render only drains.
        if (!this.inputEnded && this.pendingMetadataCount < 5) {
            this.buffer.clear();
            // Only a filled buffer goes on; a format read or an empty read skips decoding for this
            // call.
            if (this.readSource(this.formatHolder, this.buffer, 0) == C.RESULT_BUFFER_READ) {
                if (this.buffer.isEndOfStream()) {
                    this.inputEnded = true;
                }
                else if (!this.buffer.isDecodeOnly()) {
                    final MetadataInputBuffer buffer = this.buffer;
                    buffer.subsampleOffsetUs = this.formatHolder.format.subsampleOffsetUs;
                    ((Buffer)buffer.data).flip();
                    // The tail slot wraps around, e.g. head 3 and count 4 give (3 + 4) % 5 = 2.
                    final int slot = (this.pendingMetadataIndex + this.pendingMetadataCount) % 5;
                    this.pendingMetadata[slot] = this.decoder.decode(this.buffer);
                    this.pendingMetadataTimestamps[slot] = this.buffer.timeUs;
                    ++this.pendingMetadataCount;
                }
            }
        }
        if (this.pendingMetadataCount > 0) {
            final long[] pendingMetadataTimestamps = this.pendingMetadataTimestamps;
            final int pendingMetadataIndex = this.pendingMetadataIndex;
            // Only the head entry is checked and at most one entry leaves per call, e.g.
            // timestamps 1000 and 2000 with positionUs 2500 take two render calls.
            if (pendingMetadataTimestamps[pendingMetadataIndex] <= positionUs) {
                final Metadata metadata = this.pendingMetadata[pendingMetadataIndex];
                final Handler handler = this.handler;
                if (handler != null) {
                    // Message what 0 carries the metadata to handleMessage on the looper's thread.
                    handler.obtainMessage(0, metadata).sendToTarget();
                }
                else {
                    this.output.onMetadata(metadata);
                }
                final Metadata[] pendingMetadata = this.pendingMetadata;
                final int pendingMetadataIndex2 = this.pendingMetadataIndex;
                // Clearing the slot lets the Metadata be garbage collected, and the head then
                // wraps, e.g. 4 becomes 0.
                pendingMetadata[pendingMetadataIndex2] = null;
                this.pendingMetadataIndex = (pendingMetadataIndex2 + 1) % 5;
                --this.pendingMetadataCount;
            }
        }
    }
    
    @Override
    public boolean handleMessage(final Message message) {
        // Only message what 0 is expected, and any other value throws IllegalStateException.
        if (message.what == 0) {
            this.output.onMetadata((Metadata)message.obj);
            return true;
        }
        throw new IllegalStateException();
    }
    
    @Override
    public void onPositionReset(final long positionUs, final boolean joining) {
        Arrays.fill(this.pendingMetadata, null);
        this.pendingMetadataIndex = 0;
        this.pendingMetadataCount = 0;
        // Unlike onDisabled, the decoder is kept and inputEnded is cleared, so reading resumes
        // after a seek.
        this.inputEnded = false;
    }
    
    @Override
    public void onStreamChanged(final Format[] formats, final long startPositionUs, final long offsetUs) {
        // Only the first format is used, and its MIME type selects the decoder.
        final Format format = formats[0];
        final String mimeType = format.sampleMimeType;
        MetadataDecoder parser;
        // A switch on a null String throws NullPointerException, and any other unknown type throws
        // IllegalArgumentException.
        switch (mimeType) {
            case MimeTypes.APPLICATION_ID3:
                parser = new Id3Decoder(null);
                break;
            case MimeTypes.APPLICATION_EMSG:
                parser = new EventMessageDecoder();
                break;
            case MimeTypes.APPLICATION_SCTE35:
                parser = new SpliceInfoDecoder();
                break;
            default:
                throw new IllegalArgumentException("Attempted to create decoder for unsupported format");
        }
        this.decoder = parser;
    }
    
    @Override
    public int supportsFormat(final Format format) {
        final String mimeType = format.sampleMimeType;
        if (MimeTypes.APPLICATION_ID3.equals(mimeType) || MimeTypes.APPLICATION_EMSG.equals(mimeType) || MimeTypes.APPLICATION_SCTE35.equals(mimeType)) {
            // Supported types return 4 only for a format without DRM data, otherwise 2.
            return format.drmInitData == null ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_DRM;
        }
        // All other MIME types, null included, are reported as an unsupported type.
        return C.FORMAT_UNSUPPORTED_TYPE;
    }
}
