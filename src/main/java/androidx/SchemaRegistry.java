package androidx;

import com.google.protobuf.ProtoSyntax;

import java.util.concurrent.ConcurrentHashMap;

/** Registry for schemas of protobuf message types. */
public final class SchemaRegistry{
  /**
   * Shared instance; each registry keeps its own schema cache.
   */
  public static final SchemaRegistry DEFAULT_REGISTRY = new SchemaRegistry();

  public final SchemaFactory messageInfoFactory;

  public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

  public SchemaRegistry(){
   try{
    messageInfoFactory = new SchemaFactory();
   }catch(Throwable throwable){
    // rethrow never returns. The throw form only satisfies the final-field assignment rules.
    throw rethrow(throwable);
   }
  }

  /**
   * Returns the schema for the given protobuf message type.
   *
   * @param messageType The message type class for which the schema is applicable.
   */
  public final Schema getSchema(Class messageType){
   if(messageType == null)
    throw new NullPointerException("messageType");
   Schema cached;
   // A cached schema is returned directly; a new one is built only on a miss.
   cached = (Schema) schemaCache.get(messageType);
   if(cached == null){
    // Classes extending LiteMessage are accepted. Otherwise they must extend fullMessageClass, and when
    // fullMessageClass is null any class passes.
    if(!com.google.protobuf.LiteMessage.class.isAssignableFrom(messageType)){
     Class messageTypeProto = com.google.protobuf.SchemaParts.fullMessageClass;
     if(messageTypeProto != null && !messageTypeProto.isAssignableFrom(messageType))
      throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
    }

    MessageInfo messageInfo = messageInfoFactory.lookup.messageInfoFor(messageType);
    RawMessageInfo holder = (RawMessageInfo) messageInfo;
    Schema schema;
    if((holder.flags & 2) == 2){
     // message set wire format
     ProtoMessage messageHolder = holder.defaultInstance;
     if(com.google.protobuf.LiteMessage.class.isAssignableFrom(messageType))
      schema = new com.google.protobuf.SetSchema(com.google.protobuf.SchemaParts.liteUnknown, ExtensionSchemas.lite, messageHolder);
     else{
      com.google.protobuf.UnknownFields unknownFieldSchema = com.google.protobuf.SchemaParts.proto2Unknown;
      ExtensionSchema extensionSchema = ExtensionSchemas.full;
      // Non-lite message sets need ExtensionSchemas.full; a null value means it is unavailable.
      if(extensionSchema == null)
       throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
      schema = new com.google.protobuf.SetSchema(unknownFieldSchema, extensionSchema, messageHolder);
     }
    }else{
     boolean lite = com.google.protobuf.LiteMessage.class.isAssignableFrom(messageType);
     if(lite){
      // Lite proto2 types get the ExtensionSchemas.lite extension schema; other syntaxes pass null.
      if(holder.getSyntax() == ProtoSyntax.PROTO2)
       schema = com.google.protobuf.LayoutSchema.newSchema(messageInfo, NewInstanceSchema.lite, ListFieldSchema.lite, com.google.protobuf.SchemaParts.liteUnknown, ExtensionSchemas.lite, MapFieldSchema.lite);
      else
       schema = com.google.protobuf.LayoutSchema.newSchema(messageInfo, NewInstanceSchema.lite, ListFieldSchema.lite, com.google.protobuf.SchemaParts.liteUnknown, null, MapFieldSchema.lite);
     }else if(holder.getSyntax() == ProtoSyntax.PROTO2){
      com.google.protobuf.UnknownFields unknownFieldSchema = com.google.protobuf.SchemaParts.proto2Unknown;
      ExtensionSchema extensionSchema = ExtensionSchemas.full;
      if(extensionSchema == null)
       throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
      schema = com.google.protobuf.LayoutSchema.newSchema(messageInfo, NewInstanceSchema.full, ListFieldSchema.full, unknownFieldSchema, extensionSchema, MapFieldSchema.full);
     }else
      schema = com.google.protobuf.LayoutSchema.newSchema(messageInfo, NewInstanceSchema.full, ListFieldSchema.full, com.google.protobuf.SchemaParts.proto3Unknown, null, MapFieldSchema.full);
    }

    // Two threads may both build a schema. putIfAbsent keeps the first one, so every caller
    // receives the same instance for a type.
    Schema existing = (Schema)
      schemaCache.putIfAbsent(
        messageType, schema);
    return existing != null ? existing : schema;
   }else
    return cached;

  }

  /** Throws the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
   throw (T) thrown;
  }
}
