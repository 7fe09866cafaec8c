package unnamed;

/**
 * Takes the payloads of messages.
 */
public interface MessageSink {
    void consume(ProtoPayload payload);
}
