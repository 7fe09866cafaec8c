package unnamed;

import android.view.View;

/**
 * An item that the inline player plays in: it is told its playback state, and takes, mutes and
 * gives back the player.
 */
public interface InlinePlaybackTarget {
    View getPlayerContainer();

    PlaybackTransition onPlaybackStateChanged(int state);

    void attachPlayer();

    void detachPlayer();

    void setMuted(boolean muted);

    PlaybackOverlayProvider getOverlayProvider();
}
