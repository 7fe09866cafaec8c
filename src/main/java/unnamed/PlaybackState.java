/*
 * Pairs a playback status with a transitioning flag and compares by both values, so two states can
 * be checked for a change.
 */
package unnamed;

import java.util.Objects;

/**
 * The player's playback status, and whether it is moving between two of them.
 */
public final class PlaybackState {
    public final PlaybackStatus status;
    public final boolean isTransitioning;

    public PlaybackState(PlaybackStatus status, boolean isTransitioning) {
        this.status = status;
        this.isTransitioning = isTransitioning;
    }

    public boolean isError() {
        // Both error statuses count, whether recoverable or not.
        return status == PlaybackStatus.RECOVERABLE_ERROR || status == PlaybackStatus.UNRECOVERABLE_ERROR;
    }

    public boolean isFinished() {
        return status == PlaybackStatus.ENDED;
    }

    @Override
    public boolean equals(Object other) {
        // PLAYING with true and PLAYING with false are unequal. hashCode hashes the same two
        // values, so it stays consistent with equals.
        return other instanceof PlaybackState && status == ((PlaybackState) other).status
                && isTransitioning == ((PlaybackState) other).isTransitioning;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, isTransitioning);
    }
}
