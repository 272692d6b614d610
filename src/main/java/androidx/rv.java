package androidx;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Objects;

public final class rv extends uw {
    // Selects which kind of source a() builds.
    public final int h;

    public rv(int i) {
        this.h = i;
    }

    @Override // androidx.uw
    public final uf a(Context context, Uri uri, String str, TransferListener listener) {
        try {
            uf source;
            // Values 0, 1 and 2 pick qv, r80 and ej0; any other value builds bn1.
            int i = this.h;
            if (i == 0) {
                // base gets no listener; only wrapped is given listener.
                mw0 base = uw.b(context, str, null);
                nx wrapped = new nx(uw.b(context, str, listener));
                hy retry = new hy(1);
                bt0 config = new bt0(25);
                iv extra = new iv();
                // requireNonNull makes a null uri fail at once here and in the bn1 branch;
                // branches 1 and 2 pass uri on as it is.
                source = new qv(Objects.requireNonNull(uri), base, extra, wrapped, config, retry);
            } else if (i == 1) {
                mw0 base = uw.b(context, str, listener);
                hy retry = new hy(1);
                DefaultExtractorsFactory extra = new DefaultExtractorsFactory();
                source = new r80(uri, base, extra, retry);
            } else if (i == 2) {
                nx wrapped = new nx(uw.b(context, str, listener));
                pm0 extra = new pm0(5);
                hy shared = xi0.h;
                hy retry = new hy(1);
                bt0 config = new bt0(25);
                // jy is given the same wrapped and retry instances as ej0 itself.
                source = new ej0(uri, wrapped, shared, config, retry, new jy(wrapped, retry, extra), false, null);
            } else {
                mw0 base = uw.b(context, str, null);
                nx wrapped = new nx(uw.b(context, str, listener));
                hy retry = new hy(1);
                bt0 config = new bt0(25);
                q81 extra = new q81(25);
                source = new bn1(Objects.requireNonNull(uri), base, extra, wrapped, config, retry);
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
        throw (T) thrown;
    }
}
