package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * What a button does when it is tapped; some read the tapped item's message as a builder.
 */
public interface ButtonAction {
    void onAction(GeneratedMessageLite.Builder builder);
}
