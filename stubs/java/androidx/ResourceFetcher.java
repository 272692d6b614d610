// Stand-in for Glide's DataFetcher under the shrunk library's name; Glide's own callbacks are handed on.
package androidx;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

public interface ResourceFetcher extends DataFetcher {
    void loadData(Priority priority, FetchCallback callback);

    @Override
    default void loadData(Priority priority, DataFetcher.DataCallback callback) {
        loadData(priority, new FetchCallback() {
            @Override
            public void onDataReady(Object data) {
                callback.onDataReady(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                callback.onLoadFailed(e);
            }
        });
    }
}
