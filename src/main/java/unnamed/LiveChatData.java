package unnamed;

/**
 * A chat that is live (not a replay); its banner shows over it.
 */
public final class LiveChatData extends ChatData {
}
