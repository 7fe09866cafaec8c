/*
 * Declares what the player calls on its controls overlay: key presses, its type and UI state,
 * focus, activity, background playback, ads, picture-in-picture, display mode and extras. It also
 * hands back a stream of playback events.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Map;

/**
 * The player's controls overlay, as the player drives it.
 */
public interface ControlsOverlay {
    boolean handleKeyDown(int keyCode, KeyEvent event);

    boolean handleKeyUp(int keyCode, KeyEvent event);

    void setPlayerMode(PlayerType type);

    boolean isOverlayAllowed(PlayerType type);

    void onUiStateChanged(PlayerUiState state);

    void hideIfShowing();

    void hideIfNotWatching();

    void setPlayerActive(boolean active);

    void setBackgroundPlayback(boolean background);

    void setPlaybackFocus(boolean focused);

    void applyPlayerExtras(Map extras);

    EventStream getPlaybackEvents();

    void setAdShowing(boolean showing);

    void setPictureInPicture(boolean pip);

    void onDisplayModeChanged(int mode);
}
