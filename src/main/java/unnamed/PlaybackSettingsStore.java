package unnamed;

/**
 * The inline player's playback settings, which its controls only take.
 */
public final class PlaybackSettingsStore {
}
