package unnamed;

/**
 * The payload of a message.
 */
public class ProtoPayload {
}
