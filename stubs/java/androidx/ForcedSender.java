// Stand-in for DataTransport's ForcedSender task state: transport is the transport to send through.
package androidx;

public final class ForcedSender {
    public TransportImpl transport;
}
