package unnamed;

import android.view.View;

/**
 * Gives the player's view, or null while there is none.
 */
public interface PlayerViewProvider {
    View getView();
}
