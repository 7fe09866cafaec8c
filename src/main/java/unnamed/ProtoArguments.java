package unnamed;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

/**
 * The message that a fragment is made with: its arguments hold it under one key.
 */
public final class ProtoArguments {
    public static final String KEY = "fragment_argument";

    private ProtoArguments() {
    }

    public static MessageLite getProto(Bundle arguments, MessageLite defaultInstance) {
        return MapFactory.mergeFrom(arguments, KEY, defaultInstance, ExtensionRegistryLite.getGeneratedRegistry());
    }
}
