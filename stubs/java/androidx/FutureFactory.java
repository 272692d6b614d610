// Stand-in for Firebase's DelegatingScheduledFuture.Resolver: schedules the work and returns its future.
package androidx;

import java.util.concurrent.ScheduledFuture;

public interface FutureFactory {
    ScheduledFuture schedule(FutureCompleter completer);
}
