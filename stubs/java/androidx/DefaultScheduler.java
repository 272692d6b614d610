// Stand-in for kotlinx-coroutines' DefaultScheduler.
package androidx;

public final class DefaultScheduler {
}
