package unnamed;

import com.google.protobuf.ByteString;

/**
 * A message packed with the URL of its type.
 */
public final class PackedMessage {
    public final String typeUrl;
    public final ByteString value;

    public PackedMessage(String typeUrl, ByteString value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }
}
