package unnamed;

import java.util.function.Function;

/**
 * Maps a session's events to whether it is on, by index: 18 where the feed's player shows (on
 * while it shows), 19 the player's state (on while it plays or is paused).
 */
final class ReelSessionActiveMapper implements Function<Object, Object> {
    private final int index;

    ReelSessionActiveMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object event) {
        switch (index) {
            case 18:
                return ((PlayerType) event).isActive();
            case 19:
                PlaybackStatus status = ((PlaybackState) event).status;
                return status == PlaybackStatus.PLAYING || status == PlaybackStatus.PAUSED;
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
