package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents the muted inline player's time bar and countdown badge (and keeps its scrubbing
 * preview); reset at the video's end, it clears them and tells its listeners.
 */
public final class OverlayPresenter {
    final TimeBarPresenter timeBar;
    private final CountdownBadgeController countdown;
    private final List<Runnable> listeners = new ArrayList<>();
    public ScrubbedPreview scrubbedPreview;

    public OverlayPresenter(TimeBarPresenter timeBar, CountdownBadgeController countdown) {
        this.timeBar = timeBar;
        this.countdown = countdown;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void reset() {
        timeBar.setProgress(0, 0, 0);
        countdown.setHidden(true);
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
