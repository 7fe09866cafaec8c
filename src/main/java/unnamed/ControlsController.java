package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.libraries.youtube.rendering.ui.badge.DurationBadgeView;

/**
 * Draws the muted inline player's state: the spinner while it buffers; the time bar's progress
 * and the time left (the countdown badge, on each tick); and the secondary badge, which shows the
 * error of a failed video, else the end screen's text once it ended, else the subtitle track. The
 * response's texts describe the two badges. With the bottom-progress-for-focused-chapters style the
 * time bar shows only while the player has focus.
 */
public final class ControlsController {
    private final OverlayPresenter presenter;
    private final CountdownBadgeController countdown;
    private final ProgressBar spinner;
    private final DurationBadgeView countdownBadge;
    private final DurationBadgeView secondaryBadge;
    private InlineOverlayState state = InlineOverlayState.builder();
    private SubtitleTrack subtitleTrack;
    private String endscreenText;
    private long remainingMs;

    public ControlsController(Context context, OverlayPresenter presenter, CountdownBadgeController countdown, ProgressBar spinner,
            DurationBadgeView countdownBadge, DurationBadgeView secondaryBadge, PlaybackSettingsStore settings,
            ExperimentFlags flags, ViewportMonitor viewport) {
        this.presenter = presenter;
        this.countdown = countdown;
        this.spinner = spinner;
        this.countdownBadge = countdownBadge;
        this.secondaryBadge = secondaryBadge;
    }

    public void bind(InlineOverlayState state) {
        this.state = state;
        PlaybackState playback = state.playbackState;
        ViewUtils.setVisible(spinner, playback.status == PlaybackStatus.PLAYING && playback.isTransitioning);
        TimeBarPresenter timeBar = presenter.timeBar;
        timeBar.setVisibility(!timeBar.showChapterProgress || state.focused ? View.VISIBLE : View.INVISIBLE);
        drawSecondaryBadge();
    }

    public void setSubtitleTrack(SubtitleTrack track) {
        subtitleTrack = track;
        drawSecondaryBadge();
    }

    public void setLabels(String primary, String secondary) {
        countdownBadge.setContentDescription(primary);
        secondaryBadge.setContentDescription(secondary);
    }

    public void setEndscreenData(String text) {
        endscreenText = text;
    }

    public void setProgress(long currentMs, long cachedMs, long liveEdgeMs, long seekableMs) {
        presenter.timeBar.setProgress(currentMs, cachedMs, seekableMs);
        remainingMs = Math.max(0, seekableMs - currentMs);
    }

    public void refreshCountdown() {
        countdown.show(remainingMs);
    }

    /** A new video: no subtitles, end screen or time left yet. */
    public void reset() {
        subtitleTrack = null;
        endscreenText = null;
        remainingMs = 0;
        presenter.timeBar.setProgress(0, 0, 0);
        drawSecondaryBadge();
    }

    private void drawSecondaryBadge() {
        PlaybackState playback = state.playbackState;
        ViewUtils.setTextOrHide(secondaryBadge, playback.isError() ? state.errorMessage
                : playback.isFinished() ? endscreenText : subtitleTrack != null ? subtitleTrack.label : null);
    }
}
