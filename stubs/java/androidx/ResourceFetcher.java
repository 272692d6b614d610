// Stand-in for Glide's DataFetcher under the shrunk library's name.
package androidx;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface ResourceFetcher {
    void loadData(Priority priority, FetchCallback callback);

    void cancel();

    void cleanup();

    Class getDataClass();

    DataSource getDataSource();
}
