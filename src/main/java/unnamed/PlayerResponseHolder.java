package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Holds the player response that a player plays, once it has one.
 */
public final class PlayerResponseHolder {
    public PlayerResponseModel playerResponse;

    public PlayerResponseModel getPlayerResponse() {
        return playerResponse;
    }
}
