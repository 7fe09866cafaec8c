package unnamed;

/**
 * The state of a poll in a stream.
 */
public final class PollState {
}
