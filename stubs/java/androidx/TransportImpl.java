// Stand-in for DataTransport's TransportImpl: transportContext is its transport context.
package androidx;

import com.google.android.datatransport.runtime.TransportContext;

public final class TransportImpl {
    public TransportContext transportContext;
}
