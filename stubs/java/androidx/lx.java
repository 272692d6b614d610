// Stand-in for ExoPlayer's TransferListener under the shrunk library's name.
package androidx;

import com.google.android.exoplayer2.upstream.TransferListener;

public interface lx extends TransferListener {
}
