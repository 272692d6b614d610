// Stand-in for Glide's DataFetcher.DataCallback under the shrunk library's name.
package androidx;

import com.bumptech.glide.load.data.DataFetcher;

public interface FetchCallback extends DataFetcher.DataCallback {
}
