// Stand-in for kotlinx-coroutines-android's HandlerDispatcher: dispatches on a Looper through a Handler; immediate is
// the variant that runs at once when already on that looper.
package androidx;

import android.os.Handler;
import android.os.Looper;

public final class HandlerDispatcher extends MainDispatcher implements DelaySupport {
    public final Handler handler;
    public final HandlerDispatcher immediate;

    public HandlerDispatcher(Looper looper) {
        this.handler = new Handler(looper);
        this.immediate = new HandlerDispatcher(this.handler);
    }

    private HandlerDispatcher(Handler handler) {
        this.handler = handler;
        this.immediate = this;
    }
}
