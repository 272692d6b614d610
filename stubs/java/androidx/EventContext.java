// Stand-in for DataTransport's TransportContext as the uploader passes it: the key events are stored under.
package androidx;

public final class EventContext {
}
