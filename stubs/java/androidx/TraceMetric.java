// Stand-in for Firebase Performance's TraceMetric message.
package androidx;

public final class TraceMetric extends com.google.protobuf.LiteMessage {
    @Override
    public final MessageInfo buildMessageInfo() {
        return new RawMessageInfo(0, this);
    }
}
