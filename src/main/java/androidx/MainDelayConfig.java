/*
 * A static initializer reads the available processor count and the "kotlinx.coroutines.main.delay"
 * property. It then picks DefaultExecutor or the loaded main dispatcher as a Delay source
 * according to that flag. DEFAULT_DELAY is always 0.
 */
package androidx;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class MainDelayConfig
{
    public static final int DEFAULT_DELAY;

    // The main dispatcher is only considered as delay source when "kotlinx.coroutines.main.delay" is true.
    static {
        DEFAULT_DELAY = 0;
        final int processorCount = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String property = null;
        // Under a security manager getProperty can throw SecurityException; it is swallowed, so
        // property stays null and the DefaultExecutor branch runs.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException ex) {}
        // Boolean.parseBoolean accepts only "true" in any letter case, so a value such as "yes" or
        // "1" also leads to DefaultExecutor.
        if (property == null || !Boolean.parseBoolean(property)) {
            final DefaultExecutor executor = DefaultExecutor.INSTANCE;
        }
        else {
            final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
            final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            // The immediate dispatcher is read only when the main dispatcher is a
            // HandlerDispatcher, and is null otherwise.
            final HandlerDispatcher immediate = (mainDispatcher instanceof HandlerDispatcher)
                    ? ((HandlerDispatcher)mainDispatcher).immediate : null;
            // A main dispatcher without Delay falls back to DefaultExecutor.
            if (!(mainDispatcher instanceof Delay)) {
                final DefaultExecutor executor = DefaultExecutor.INSTANCE;
            }
            else {
                final Delay delay = (Delay)mainDispatcher;
            }
        }
    }
}
