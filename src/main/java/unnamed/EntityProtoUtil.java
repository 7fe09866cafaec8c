/*
 * Writes an EntityProto's id through a protobuf lite builder, then builds the message; call setId
 * before build for the id to be present.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Sets the fields of an EntityProto builder and builds it. */
public final class EntityProtoUtil {
    private EntityProtoUtil() {
    }

    public static void setId(String id, GeneratedMessageLite.Builder builder) {
        // copyOnWrite gives the builder its own instance, so setting has-bit 1 and the id leaves
        // any shared message unchanged.
        builder.copyOnWrite();
        EntityProto entity = (EntityProto) builder.instance;
        entity.bitField0_ |= 1;
        entity.id = id;
    }

    public static EntityProto build(GeneratedMessageLite.Builder builder) {
        return (EntityProto) builder.build();
    }
}
