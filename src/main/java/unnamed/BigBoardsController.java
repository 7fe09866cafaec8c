package unnamed;

import android.view.ViewStub;

/**
 * The big boards over the player: their stub, and their display modes (Integer) as they change.
 */
public final class BigBoardsController {
    public final EventSubject states = new EventSubject();
    public ViewStub stub;

    /** Runs the work once the boards can take it: at once, as they are made ready. */
    public void runWhenReady(Runnable task) {
        task.run();
    }
}
