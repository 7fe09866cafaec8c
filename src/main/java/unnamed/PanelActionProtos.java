/*
 * Sets the identifier on an engagement panel action through its builder, then builds the finished
 * action.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Fills and builds an engagement panel action.
 */
public final class PanelActionProtos {
    private PanelActionProtos() {
    }

    public static void setIdentifier(HeaderRenderer identifier, GeneratedMessageLite.Builder builder) {
        // copyOnWrite gives the builder a private mutable instance before its field is written
        // directly; has-bit 2 then marks the identifier as set.
        builder.copyOnWrite();
        EngagementPanelAction action = (EngagementPanelAction) builder.instance;
        action.identifier = identifier;
        action.bitField |= 2;
    }

    public static EngagementPanelAction buildAction(GeneratedMessageLite.Builder builder) {
        return (EngagementPanelAction) builder.build();
    }
}
