package androidx;

import static org.junit.Assert.*;

import org.junit.Test;

public class LibrarySchemaRegistryTest {
    public static class Proto3 extends com.google.protobuf.c {
        @Override public iz0 buildMessageInfo() { return new ua1(0, this); }
    }

    public static class Proto2 extends com.google.protobuf.c {
        @Override public iz0 buildMessageInfo() { return new ua1(1, this); }
    }

    public static class MessageSet extends com.google.protobuf.c {
        @Override public iz0 buildMessageInfo() { return new ua1(3, this); }
    }

    @Test
    public void oneCachedSchemaPerMessageType() {
        SchemaRegistry registry = new SchemaRegistry();
        oh1 schema = registry.getSchema(Proto3.class);
        assertSame(schema, registry.getSchema(Proto3.class));
        assertNotSame(schema, new SchemaRegistry().getSchema(Proto3.class));
        assertNull(((com.google.protobuf.f) schema).e);
        assertSame(j80.a, ((com.google.protobuf.f) registry.getSchema(Proto2.class)).e);
        com.google.protobuf.g set = (com.google.protobuf.g) registry.getSchema(MessageSet.class);
        assertTrue(set.c instanceof MessageSet);
        assertSame(j80.a, set.b);
    }

    @Test
    public void refusesOtherClasses() {
        assertThrows(IllegalArgumentException.class, () -> SchemaRegistry.DEFAULT_REGISTRY.getSchema(String.class));
        assertTrue(SchemaRegistry.DEFAULT_REGISTRY.schemaCache.isEmpty());
    }
}
