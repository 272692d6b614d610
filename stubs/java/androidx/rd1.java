// Stand-in for DataTransport's ForcedSender task state: h is the transport to send through.
package androidx;

public final class rd1 {
    public final bu1 h;

    public rd1(bu1 transport) {
        this.h = transport;
    }
}
