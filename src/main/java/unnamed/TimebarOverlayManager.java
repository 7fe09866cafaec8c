package unnamed;

import android.view.View;
import android.view.ViewStub;

import java.util.function.Predicate;

/**
 * Inflates the time bar's overlay from its stub once the player shows as needed, and hands it to the
 * host listener.
 */
public final class TimebarOverlayManager {
    public ListenerWrapper hostListener;
    private final ControlsStateBus bus;
    private View inflated;

    public TimebarOverlayManager(ControlsStateBus bus) {
        this.bus = bus;
    }

    /** Once the player's view state has the visibility given. */
    public void inflateFor(ViewStub stub, PlayerVisibility visibility) {
        bus.viewState.subscribe(state -> {
            if (((PlayerViewState) state).visibility == visibility) {
                inflate(stub);
            }
        });
    }

    /** Once the player's type meets the predicate. */
    public void inflateWhen(ViewStub stub, Predicate<Object> predicate) {
        bus.playerType.subscribe(type -> {
            if (predicate.test(type)) {
                inflate(stub);
            }
        });
    }

    private void inflate(ViewStub stub) {
        if (inflated == null) {
            inflated = stub.inflate();
            hostListener.onInflated(inflated);
        }
    }
}
