package unnamed;

/**
 * The parameters of a playback session: its playback context and its label.
 */
public final class SessionParameters {
    public PlaybackContextData contextData;
    public String label;
}
