/*
 * Single-method callback that receives one untyped value.
 */
package androidx;

public interface ValueCallback{
 void deliver(final Object obj);
}
