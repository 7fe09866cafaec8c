package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the player may play: blocked when what it was given can't be played here. As the server
 * sends it with a response: its flags (1 and 2 its status, 8 its reason), its reason, the message
 * it shows and the ids of that message.
 */
public final class PlayabilityStatus {
    public boolean blocked;
    public int bitField;
    public PlayabilityReason reason;
    public String message = "";
    public List<String> messageIds = new ArrayList<>();

    public boolean isBlocked() {
        return blocked;
    }
}
