// Stand-in for kotlinx-coroutines' Delay: a dispatcher that can time delays itself.
package androidx;

public interface DelaySupport {
}
