package androidx;

import kotlinx.coroutines.DefaultExecutor;

public abstract class MainDelayConfig
{
    public static final int DEFAULT_DELAY;

    // The main dispatcher is only considered as delay source when "kotlinx.coroutines.main.delay" is true.
    static {
        DEFAULT_DELAY = 0;
        final int processorCount = SystemProps.processorCount;
        String property = null;
        // A SecurityException is treated like an unset property.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException ex) {}
        // Only a case-insensitive "true" takes the main dispatcher branch. Any other value selects
        // DefaultExecutor.
        if (property == null || !Boolean.parseBoolean(property)) {
            final DefaultExecutor executor = DefaultExecutor.INSTANCE;
        }
        else {
            final DefaultScheduler defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            final MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            final HandlerDispatcher immediate = (mainDispatcher instanceof HandlerDispatcher)
                    ? ((HandlerDispatcher)mainDispatcher).immediate : null;
            // A main dispatcher without DelaySupport falls back to DefaultExecutor.
            if (!(mainDispatcher instanceof DelaySupport)) {
                final DefaultExecutor executor = DefaultExecutor.INSTANCE;
            }
            else {
                final DelaySupport delay = (DelaySupport)mainDispatcher;
            }
        }
    }
}
