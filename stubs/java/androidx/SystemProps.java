// Stand-in for kotlinx-coroutines' SystemProps: the processor count the dispatchers size themselves by.
package androidx;

public final class SystemProps {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
