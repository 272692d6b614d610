/*
 * Builds an ExoPlayer MediaSource for a stream URI, choosing the format by type. Every branch gets
 * data sources from MediaSourceBuilder.dataSourceFactory with the caller's context and user agent,
 * and passes listener only where that branch provides for it. Each also adds a parser or extractor
 * object and an hy instance. Anything thrown during construction goes through sneakyThrow, so
 * checked exceptions escape a method that declares none.
 */
package androidx;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Objects;

public final class TypedSourceBuilder extends MediaSourceBuilder {
    // Selects which kind of source build() builds.
    public final int type;

    /**
     * Any int is accepted here; the value is only checked inside build.
     */
    public TypedSourceBuilder(int i) {
        this.type = i;
    }

    @Override // androidx.MediaSourceBuilder
    public final MediaSource build(Context context, Uri uri, String userAgent, TransferListener listener) {
        try {
            MediaSource source;
            // Values 0, 1 and 2 pick DashMediaSource, ExtractorMediaSource and HlsMediaSource; any other value builds SsMediaSource.
            int i = this.type;
            if (i == 0) {
                // base gets no listener; only wrapped is given listener.
                mw0 base = MediaSourceBuilder.dataSourceFactory(context, userAgent, null);
                nx wrapped = new nx(MediaSourceBuilder.dataSourceFactory(context, userAgent, listener));
                hy retry = new hy(1);
                // The same constructor values, hy(1) and bt0(25), are repeated in the Dash, HLS
                // and SsMediaSource branches, so changing one branch leaves the others as they
                // were.
                bt0 config = new bt0(25);
                DashManifestParser extra = new DashManifestParser();
                // requireNonNull makes a null uri fail at once here and in the SsMediaSource branch;
                // branches 1 and 2 pass uri on as it is.
                source = new DashMediaSource(Objects.requireNonNull(uri), base, extra, wrapped, config, retry);
            } else if (i == 1) {
                // This branch makes a single factory that receives listener, and it has no nx
                // wrapper.
                mw0 base = MediaSourceBuilder.dataSourceFactory(context, userAgent, listener);
                hy retry = new hy(1);
                DefaultExtractorsFactory extra = new DefaultExtractorsFactory();
                source = new ExtractorMediaSource(uri, base, extra, retry);
            } else if (i == 2) {
                nx wrapped = new nx(MediaSourceBuilder.dataSourceFactory(context, userAgent, listener));
                pm0 extra = new pm0(5);
                // HlsExtractorFactory.DEFAULT is a shared static, not an object created per call.
                hy shared = HlsExtractorFactory.DEFAULT;
                hy retry = new hy(1);
                bt0 config = new bt0(25);
                // HlsPlaylistTracker is given the same wrapped and retry instances as HlsMediaSource itself.
                source = new HlsMediaSource(uri, wrapped, shared, config, retry, new HlsPlaylistTracker(wrapped, retry, extra), false, null);
            } else {
                mw0 base = MediaSourceBuilder.dataSourceFactory(context, userAgent, null);
                nx wrapped = new nx(MediaSourceBuilder.dataSourceFactory(context, userAgent, listener));
                hy retry = new hy(1);
                bt0 config = new bt0(25);
                // This PromotionCallback leaves activity null and serves only as the value
                // SsMediaSource takes here.
                PromotionCallback extra = new PromotionCallback(25);
                source = new SsMediaSource(Objects.requireNonNull(uri), base, extra, wrapped, config, retry);
            }
            return source;
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, checked or not; the throw keyword only
            // tells the compiler this branch does not return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast checks nothing at run time. The call site infers T as
        // RuntimeException, which lets a checked throwable pass without a throws clause.
        throw (T) thrown;
    }
}
