package androidx;

import com.google.protobuf.ProtoSyntax;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

/** Registry for schemas of protobuf message types. */
public final class SchemaRegistry{
  /**
   * Shared instance; each registry keeps its own schema cache.
   */
  public static final SchemaRegistry DEFAULT_REGISTRY = new SchemaRegistry();

  public final zt0 messageInfoFactory;

  public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

  public SchemaRegistry(){
   try{
    messageInfoFactory = new zt0();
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
  public final oh1 getSchema(Class messageType){
   Charset charset = sn0.a;
   if(messageType == null)
    throw new NullPointerException("messageType");
   oh1 oh1Local;
   // A cached schema is returned directly; a new one is built only on a miss.
   oh1Local = (oh1) schemaCache.get(messageType);
   if(oh1Local == null){
    zt0 ztFirst = messageInfoFactory;
    ztFirst.getClass();
    // Classes extending c are accepted. Otherwise they must extend h.a_2, and when h.a_2 is null
    // any class passes.
    if(!com.google.protobuf.c.class.isAssignableFrom(messageType)){
     Class messageTypeProto = com.google.protobuf.h.a_2;
     if(messageTypeProto != null && !messageTypeProto.isAssignableFrom(messageType))
      throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
    }

    iz0 messageInfo = ztFirst.a.b(messageType);
    ua1 holder = (ua1) messageInfo;
    oh1 schema;
    if((holder.d & 2) == 2){
     // message set wire format
     mz0 messageHolder = holder.a;
     if(com.google.protobuf.c.class.isAssignableFrom(messageType))
      schema = new com.google.protobuf.g(com.google.protobuf.h.d, j80.a, messageHolder);
     else{
      com.google.protobuf.i unknownFieldSchema = com.google.protobuf.h.b;
      h80 extensionSchema = j80.b;
      // Non-lite message sets need j80.b; a null value means it is unavailable.
      if(extensionSchema == null)
       throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
      schema = new com.google.protobuf.g(unknownFieldSchema, extensionSchema, messageHolder);
     }
    }else{
     boolean lite = com.google.protobuf.c.class.isAssignableFrom(messageType);
     if(lite){
      // Lite proto2 types get the j80.a extension schema; other syntaxes pass null.
      if(holder.d() == ProtoSyntax.PROTO2)
       schema = com.google.protobuf.f.s(messageInfo, x21.b, gr0.b, com.google.protobuf.h.d, j80.a, ju0.b);
      else
       schema = com.google.protobuf.f.s(messageInfo, x21.b, gr0.b, com.google.protobuf.h.d, null, ju0.b);
     }else if(holder.d() == ProtoSyntax.PROTO2){
      com.google.protobuf.i unknownFieldSchema = com.google.protobuf.h.b;
      h80 extensionSchema = j80.b;
      if(extensionSchema == null)
       throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
      schema = com.google.protobuf.f.s(messageInfo, x21.a, gr0.a, unknownFieldSchema, extensionSchema, ju0.a);
     }else
      schema = com.google.protobuf.f.s(messageInfo, x21.a, gr0.a, com.google.protobuf.h.c, null, ju0.a);
    }

    // Two threads may both build a schema. putIfAbsent keeps the first one, so every caller
    // receives the same instance for a type.
    oh1 existing = (oh1)
      schemaCache.putIfAbsent(
        messageType, schema);
    return existing != null ? existing : schema;
   }else
    return oh1Local;

  }

  /** Throws the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
   throw (T) thrown;
  }
}
