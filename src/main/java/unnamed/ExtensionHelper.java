/*
 * Static helpers that put an extension value on an extendable builder and then build it as a
 * command, so values set first appear in the built message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Sets extensions on a command's builder and builds the command.
 */
public final class ExtensionHelper {
    private ExtensionHelper() {
    }

    public static void setExtension(GeneratedMessageLite.GeneratedExtension extension, Object value,
            GeneratedMessageLite.ExtendableBuilder builder) {
        builder.setExtension(extension, value);
    }

    /**
     * The cast throws ClassCastException if the builder makes anything other than an
     * InnertubeCommand.
     */
    public static InnertubeCommand buildContextItem(GeneratedMessageLite.ExtendableBuilder builder) {
        return (InnertubeCommand) builder.build();
    }
}
