/*
 * Declares the callbacks a player sends about its current video: state changes, progress times,
 * loading, error messages, title changes and the switch to another video.
 */
package unnamed;

/**
 * Told of the player's video: its state, progress, loading, errors, title and change.
 */
public interface VideoStateListener {
    void onVideoStateChanged(PlaybackState state);

    void onPlaybackProgress(long currentTimeMs, long minimumTimeMs, long bufferedTimeMs, long maximumTimeMs);

    void onPlaybackProgressExtended(long currentTimeMs, long minimumTimeMs, long bufferedTimeMs, long maximumTimeMs,
            long extendedTimeMs);

    void onLoadingStateChanged(boolean loading);

    void showErrorMessage(String message, boolean retryable);

    void showErrorWithSpans(ErrorDetails details, boolean retryable);

    void resetPlaybackTimes();

    void onVideoChanged();

    void onTitleChanged(CharSequence title);
}
