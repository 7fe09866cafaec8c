package unnamed;

/**
 * The chat that a live chat presenter's feed is bound to.
 */
public class ChatData {
}
