package unnamed;

/**
 * Told of the stream's chat settings, polls and server response context.
 */
public interface StatusListener {
    void onChatSettingsChanged(ChatSettings chatSettings);

    void onPollStateChanged(PollState pollState);

    void onResponseContextReceived(ResponseContext responseContext);
}
