package unnamed;

import android.view.View;

/**
 * The inline player's quick seek: its flags, its seek buttons, its quick seek overlay (held by
 * overlayHolder) and the time bar's markers. A change of the chapters, or refresh, redraws the
 * buttons: activated (their chapter look) while the video has chapters.
 */
public final class QuickSeekController implements QuickSeekListener, Runnable {
    public final ExperimentFlags flags;
    public final TimelineMarkerStore markerStore = new TimelineMarkerStore();
    public final QuickSeekOverlayHolder overlayHolder = new QuickSeekOverlayHolder();
    public View forwardButton;
    public View backButton;

    public QuickSeekController(ExperimentFlags flags) {
        this.flags = flags;
    }

    /** Whether its buttons and overlay are bound. */
    public boolean isQuickSeekEnabled() {
        return flags.isEnabled(45414001L, false);
    }

    /** Whether the inline player seeks quickly even without the response's seek controls. */
    public boolean hasQuickSeek() {
        return flags.isEnabled(45414002L, false);
    }

    /** Whether the back button shows only past the first 30 s. */
    public boolean isBackButtonEnabled() {
        return flags.isEnabled(45414003L, false);
    }

    public boolean isBackButtonHidden() {
        return flags.isEnabled(45414004L, false);
    }

    public void refresh() {
        boolean chapters = markerStore.getMarkers(MarkerType.CHAPTER).isPresent();
        if (forwardButton != null) {
            forwardButton.setActivated(chapters);
        }
        if (backButton != null) {
            backButton.setActivated(chapters);
        }
    }

    @Override
    public void run() {
        refresh();
    }
}
