// Stand-in for Remote Config's setConfigSettings task. There is no Remote Config server to fetch from,
// so the settings have nothing to act on.
package androidx;

import java.util.concurrent.Callable;

public final class ra0 implements Callable<Object> {
    public ra0(ta0 config, int type, wz0 settings) {
    }

    @Override
    public final Object call() {
        return null;
    }
}
