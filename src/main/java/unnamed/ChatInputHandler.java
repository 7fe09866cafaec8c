package unnamed;

/**
 * The live chat's input, which logs to its logger (null: no logging).
 */
public final class ChatInputHandler {
    public InteractionLogger interactionLogger;
}
