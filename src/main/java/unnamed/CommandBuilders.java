/*
 * Finishes an extendable protobuf builder and casts its message to the command type.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

/**
 * Builds the element runtime's commands.
 */
public final class CommandBuilders {
    private CommandBuilders() {
    }

    public static CommandOuterClass$Command buildCommand(GeneratedMessageLite.ExtendableBuilder builder) {
        // A builder of another message type throws ClassCastException.
        return (CommandOuterClass$Command) builder.build();
    }
}
