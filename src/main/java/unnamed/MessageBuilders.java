package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Steps of building a message with its builder. */
public final class MessageBuilders {
    private MessageBuilders() {
    }

    /** Makes the builder's message its own copy, ready to be changed. */
    public static void prepare(GeneratedMessageLite.Builder builder) {
        builder.copyOnWrite();
    }

    public static GeneratedMessageLite buildMessage(GeneratedMessageLite.Builder builder) {
        return (GeneratedMessageLite) builder.build();
    }
}
