package unnamed;

import android.os.Looper;

/**
 * The state of a player, as the player sets it: the response it plays, and whether it is active
 * and playing an ad. It is kept and read on the main thread.
 */
public final class PlayerState {
    public PlayerResponseHolder playerResponseHolder;
    public boolean adPlaying;
    public boolean active;
    /** The media it plays: its title and subtitle. */
    public final PlayerMedia media = new PlayerMedia();

    public PlayerResponseHolder getPlayerResponseHolder() {
        return playerResponseHolder;
    }

    public boolean isAdPlaying() {
        return adPlaying;
    }

    public boolean isActive() {
        return active;
    }

    /** Checks that the state is read on the main thread. */
    public void verifyState() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player state read off the main thread");
        }
    }
}
