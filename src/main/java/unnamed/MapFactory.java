package unnamed;

import android.os.Bundle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Builds read-only maps, and reads the messages that bundles hold.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** Maps each pair's icon to its resource id; of pairs with one icon, the last one counts. */
    public static Map<VectorIcon, Integer> toMap(IconResourcePair... pairs) {
        Map<VectorIcon, Integer> map = new EnumMap<>(VectorIcon.class);
        for (IconResourcePair pair : pairs) {
            map.put(pair.icon, pair.resourceId);
        }
        return Collections.unmodifiableMap(map);
    }

    /**
     * The message that the bundle holds under the key (its bytes), merged into a copy of the
     * default instance; bytes that are not such a message throw IllegalArgumentException.
     */
    public static MessageLite mergeFrom(Bundle bundle, String key, MessageLite defaultInstance, ExtensionRegistryLite registry) {
        try {
            return (MessageLite) ((GeneratedMessageLite) defaultInstance).getParserForType()
                    .parseFrom(CodedInputStream.newInstance(bundle.getByteArray(key)), registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Not a " + defaultInstance.getClass().getSimpleName() + ": " + key, e);
        }
    }
}
