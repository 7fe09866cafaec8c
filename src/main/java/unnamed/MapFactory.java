package unnamed;

import android.os.Bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Builds read-only maps, and reads the messages that bundles hold.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** The message that the bundle holds under the key, as its default instance's type. */
    public static MessageLite parse(Bundle bundle, String key, MessageLite defaultInstance, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        ProtoParsers$InternalDontUse holder = bundle.getParcelable(key);
        return holder.getMessage(defaultInstance, registry);
    }

    /** As parse, but what is not such a message throws IllegalArgumentException. */
    public static MessageLite mergeFrom(Bundle bundle, String key, MessageLite defaultInstance, ExtensionRegistryLite registry) {
        try {
            return parse(bundle, key, defaultInstance, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Not a " + defaultInstance.getClass().getSimpleName() + ": " + key, e);
        }
    }

    /** Maps each pair's icon to its resource id; of pairs with one icon, the last one counts. */
    public static Map<VectorIcon, Integer> toMap(IconResourcePair... pairs) {
        Map<VectorIcon, Integer> map = new EnumMap<>(VectorIcon.class);
        for (IconResourcePair pair : pairs) {
            map.put(pair.icon, pair.resourceId);
        }
        return Collections.unmodifiableMap(map);
    }

    // The merged handlers.
    /** Sets the extension of the command being built to the message given. */
    public static void putExtension(GeneratedMessageLite.GeneratedExtension extension, Object value, GeneratedMessageLite.ExtendableBuilder builder) {
        builder.setExtension(extension, value);
    }

    public static InnertubeCommand buildCommand(GeneratedMessageLite.ExtendableBuilder builder) {
        return (InnertubeCommand) builder.build();
    }
}
