// Stand-in for protobuf's manifest schema factory; lookup looks up the layout a message type declares.
package androidx;

import java.lang.reflect.Constructor;

public final class SchemaFactory {
    public final Lookup lookup = new Lookup();

    // Stand-in for protobuf-lite's generated message info factory.
    public static final class Lookup {
        public final MessageInfo messageInfoFor(Class messageType) {
            if (!com.google.protobuf.LiteMessage.class.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
            }
            try {
                // Builds the info from a fresh no-argument instance, where protobuf-lite uses the
                // type's default instance.
                Constructor constructor = messageType.getDeclaredConstructor();
                constructor.setAccessible(true);
                return ((com.google.protobuf.LiteMessage) constructor.newInstance()).buildMessageInfo();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
            }
        }
    }
}
