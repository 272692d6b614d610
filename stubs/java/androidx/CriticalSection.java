// Stand-in for DataTransport's SynchronizationGuard.CriticalSection: work run under the store's guard.
package androidx;

public interface CriticalSection {
    Object execute();
}
