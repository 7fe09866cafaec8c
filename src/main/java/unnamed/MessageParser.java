package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses bytes as a message of the type of the default instance given.
 */
public final class MessageParser {
    public GeneratedMessageLite parse(byte[] bytes, GeneratedMessageLite defaultInstance) throws InvalidProtocolBufferException {
        return (GeneratedMessageLite) defaultInstance.getParserForType().parseFrom(bytes);
    }
}
