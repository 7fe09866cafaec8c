/*
 * Tracks one seek-education hint (SeekEduHint) and whether it has focus, and turns each accepted
 * change into side effects. setState filters requests, then publishes the show or hide flag to the
 * matching ScrubbingHints subject and mirrors it into the overlay state of VideoStatsManager. It
 * also logs the change to the InteractionLogger and, when showing, announces the hint text through
 * accessibility. onSeekChanged hides the current hint whenever the InteractionTracker reports
 * suppression.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.View;

public final class LeaveBehindStateController implements PlaybackStateListener {
    public final InteractionTracker playbackSource;
    public SeekEduHint state;
    public boolean isFocused;
    private final ScrubbingHints scrubbingController;
    private final InteractionLogger adTracker;
    private final VideoStatsManager videoStatsManager;
    private final Context context;
    private final PlayerViewProvider viewHolderProvider;

    public LeaveBehindStateController(InteractionLogger adTracker, ScrubbingHints scrubbingController,
                                      VideoStatsManager videoStatsManager, Context context, LifecycleRegistryOwner lifecycleOwner,
                                      PlayerViewProvider viewHolderProvider, InteractionTracker playbackSource) {
        state = SeekEduHint.UNKNOWN;
        this.adTracker = adTracker;
        this.scrubbingController = scrubbingController;
        this.videoStatsManager = videoStatsManager;
        this.context = context;
        this.viewHolderProvider = viewHolderProvider;
        this.playbackSource = playbackSource;
        lifecycleOwner.getLifecycle().register(new StateLifecycleObserver(this));
    }

    /**
     * Any nonzero argument means shown. Both speedmaster ordinals share one subject, and other
     * ordinals publish nothing.
     */
    private final void dispatchToggle(int i) {
        boolean hasFocus = i != 0;
        switch (state.ordinal()) {
            case 1:
            case 2:
                scrubbingController.speedmasterShown.publish(Boolean.valueOf(hasFocus));
                break;
            case 3:
                scrubbingController.fineScrubbingShown.publish(Boolean.valueOf(hasFocus));
                break;
            case 4:
                scrubbingController.seekUndoShown.publish(Boolean.valueOf(hasFocus));
                break;
        }
    }

    public final void setState(boolean hasFocus, SeekEduHint newState) {
        if (hasFocus && playbackSource.isSuppressed()) {
            return;
        }
        if (newState == SeekEduHint.UNKNOWN) {
            return;
        }
        // A show is accepted when no hint is focused or the new hint has a higher ordinal; a hide
        // is accepted only when it names the focused hint. With ordinal 1 focused, showing ordinal
        // 3 succeeds, while showing ordinal 1 again or hiding ordinal 3 is ignored.
        if (!((hasFocus && (!isFocused || newState.compareTo(state) > 0))
                || (!hasFocus && isFocused && newState.equals(state)))) {
            return;
        }
        // The replaced hint is reported hidden to its subject before the state switches.
        if (isFocused && newState != state) {
            dispatchToggle(0);
        }

        state = newState;
        isFocused = hasFocus;

        VideoStatsManager videoStatsManager = this.videoStatsManager;
        int overlayState;
        // Ordinals map to overlay states: 3 for both speedmaster hints, 4 and 5 for the next two,
        // and 1 otherwise, which skips the stats update.
        switch (newState.ordinal()) {
            case 1:
            case 2:
                overlayState = 3;
                break;
            case 3:
                overlayState = 4;
                break;
            case 4:
                overlayState = 5;
                break;
            default:
                overlayState = 1;
                break;
        }
        boolean active = isFocused;
        if (overlayState != 1) {
            int currentState = videoStatsManager.currentState;
            // Stats change only on a real transition. A hide resets currentState to 1 only if this
            // hint is the recorded one, and a show publishes only if a different state is
            // recorded, so repeated calls send no duplicate events.
            if (overlayState == currentState && !active) {
                videoStatsManager.currentState = 1;
                ((EventSubject) videoStatsManager.publisher).publish(VideoStatsManager.createEvent(overlayState, false));
            } else if (overlayState != currentState && active) {
                videoStatsManager.currentState = overlayState;
                ((EventSubject) videoStatsManager.publisher).publish(VideoStatsManager.createEvent(overlayState, true));
            }
        }

        int focusState = isFocused ? 2 : 0;
        dispatchToggle(focusState);
        if (focusState == 2) {
            adTracker.logShown(EduElements.forState(state));
        } else {
            adTracker.logHidden(EduElements.forState(state), null);
        }
        // The announcement needs a focused hint and an available view, and its string is chosen by
        // the hint's ordinal.
        if (isFocused && state != SeekEduHint.UNKNOWN) {
            if (viewHolderProvider.getView() != null) {
                Context context = this.context;
                View view = viewHolderProvider.getView();
                int stringResId = 0;
                switch (state.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        stringResId = R.string.speedmaster_forward_edu_accessible_text;
                        break;
                    case 2:
                        stringResId = R.string.speedmaster_backward_edu_accessible_text;
                        break;
                    case 3:
                        stringResId = R.string.fine_scrubbing_edu_text;
                        break;
                    case 4:
                        stringResId = R.string.seek_undo_edu_text;
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                if (AccessibilityUtils.isEnabled(context)) {
                    AccessibilityUtils.announce(context, view, context.getString(stringResId));
                }
            }
        }
    }

    @Override
    public final void onSeekChanged(int timeInSec) {
        // Passing the current state as a hide request clears it when it is focused; otherwise the
        // filter in setState ignores it.
        if (playbackSource.isSuppressed()) {
            setState(false, state);
        }
    }
}
