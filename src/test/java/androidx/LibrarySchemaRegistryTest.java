/*
 * Checks that SchemaRegistry builds one schema per message class, caches it per registry instance,
 * and picks the schema kind and extension schema from the first argument of the RawMessageInfo
 * that each test message reports. The asserts expect 0 to give a layout schema without extensions,
 * 1 to give a layout schema with the lite extensions, and 3 to give a set schema that holds a
 * default instance.
 */
package androidx;

import static org.junit.Assert.*;

import org.junit.Test;

public class LibrarySchemaRegistryTest {
    public static class Proto3 extends com.google.protobuf.LiteMessage {
        @Override public MessageInfo buildMessageInfo() { return new RawMessageInfo(0, this); }
    }

    public static class Proto2 extends com.google.protobuf.LiteMessage {
        @Override public MessageInfo buildMessageInfo() { return new RawMessageInfo(1, this); }
    }

    public static class MessageSet extends com.google.protobuf.LiteMessage {
        @Override public MessageInfo buildMessageInfo() { return new RawMessageInfo(3, this); }
    }

    @Test
    public void oneCachedSchemaPerMessageType() {
        SchemaRegistry registry = new SchemaRegistry();
        Schema schema = registry.getSchema(Proto3.class);
        assertSame(schema, registry.getSchema(Proto3.class));
        // A fresh registry builds its own schema, so the cache belongs to each instance.
        assertNotSame(schema, new SchemaRegistry().getSchema(Proto3.class));
        assertNull(((com.google.protobuf.LayoutSchema) schema).extensionSchema);
        assertSame(ExtensionSchemas.lite, ((com.google.protobuf.LayoutSchema) registry.getSchema(Proto2.class)).extensionSchema);
        com.google.protobuf.SetSchema set = (com.google.protobuf.SetSchema) registry.getSchema(MessageSet.class);
        assertTrue(set.defaultInstance instanceof MessageSet);
        assertSame(ExtensionSchemas.lite, set.extensionSchema);
    }

    @Test
    public void refusesOtherClasses() {
        // A class that is not a message is refused with IllegalArgumentException and leaves the
        // default registry's cache empty.
        assertThrows(IllegalArgumentException.class, () -> SchemaRegistry.DEFAULT_REGISTRY.getSchema(String.class));
        assertTrue(SchemaRegistry.DEFAULT_REGISTRY.schemaCache.isEmpty());
    }
}
