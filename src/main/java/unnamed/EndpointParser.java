package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads the endpoints that fragments are given as bytes.
 */
public final class EndpointParser {
    private EndpointParser() {
    }

    /** The endpoint in the bytes; the default endpoint for none, or for bytes that hold no endpoint. */
    public static NavigationEndpoint parseNavigationEndpoint(byte[] bytes) {
        if (bytes == null) {
            return NavigationEndpoint.DEFAULT_INSTANCE;
        }
        try {
            return (NavigationEndpoint) NavigationEndpoint.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            Logger.e("Not a navigation endpoint", e);
            return NavigationEndpoint.DEFAULT_INSTANCE;
        }
    }
}
