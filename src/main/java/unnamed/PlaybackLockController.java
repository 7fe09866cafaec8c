package unnamed;

/**
 * The lock of playback: its status (3 locked, 4 paused by the lock), what it sets the mode of, the
 * player's state and the controller that resumes.
 */
public final class PlaybackLockController {
    public int status;
    public Target target;
    public PlayerState playerState;
    public Controller controller;

    public interface Target {
        void setMode(int mode);
    }

    public interface PlayerState {
        boolean isActive();
    }

    public interface Controller {
        void resume();
    }
}
