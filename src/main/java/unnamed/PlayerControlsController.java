/*
 * Tracks the playing, active, enabled, suppressed, expanded and live flags from overlay and time
 * bar callbacks. It turns them into visibility, text and margins on the current time, duration,
 * live indicator, timestamp and chapter title views. Callbacks such as c, d and iP store their
 * flag only when it changes, then call updateState, which recomputes the timestamp, current time,
 * duration and chapter title visibility from the stored flags. iW delivers new time texts, which
 * updateElapsedText and getAccessibilityText read back later. Many interface callbacks have empty
 * bodies.
 */
package unnamed;

import anddea.youtube.R;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.landadex.extension.youtube.patches.player.PlayerPatch;
import app.landadex.extension.youtube.sponsorblock.SegmentPlaybackController;

import java.util.Optional;

// Keeps the player's time, live badge and chapter title views in sync with the overlay state.
public final class PlayerControlsController implements TimeBarStateListener, OverlayHost, TimeBarLayoutListener {
    public final ServedExperimentFlags experiments;
    /**
     * Read once in the constructor; h applies it as the current time margin while active and not
     * live.
     */
    private final int liveTimeRightMargin;
    public final AnimatedView liveIndicatorView;
    public final AnimatedView currentTimeView;
    public final AnimatedView durationView;
    /**
     * Holds the chapters stub's view when it is present and en() is true; otherwise it is the same
     * view as chapterTitleView.
     */
    public final AnimatedView chaptersAltView;
    public final TimeBarSettings playerState;
    public final AnimatedView timestampView;
    public final Optional timestampCompanion;
    public final Optional chapterCompanion;
    public final AnimatedView chapterTitleView;
    public final AnimatedView chaptersView;
    public final InteractionLogger logger;
    public final ControlsBinder controlsBinder;
    public final OverlayLayoutHelper layoutHelper;
    public final AdEventContext accessibilityHelper;
    public final Resources resources;
    public boolean playing;
    private boolean active;
    private boolean clickable; // clickability of the live chip
    public boolean suppressed; // whether to suppress showing timestamps, chapter title, etc.
    public boolean expanded;
    public boolean enabled;
    private int liveState; // 0 = unset, 1 = live, 2 = not live
    private CharSequence previousTotalTime; // tracks duration text change
    private boolean portraitMode;
    private boolean previousActive;
    public CharSequence contentText;
    public String secondaryText;

    /**
     * Chooses remaining over elapsed time in both updateElapsedText and getAccessibilityText.
     */
    public boolean showRemaining;
    public Optional pendingState;
    /**
     * These three hold the last texts passed to iW; totalTime stays null until the first call, so
     * getAccessibilityText returns null before then.
     */
    private CharSequence elapsedTime;
    private CharSequence remainingTime;
    private CharSequence totalTime;

    public Optional chapterListener;
    /** What a tap on the timestamps does, once the time bar is bound. */
    public Optional timestampClickListener = Optional.empty();
    /**
     * Created on first use in iW and cleared before each rebuild, so the duration label reuses one
     * buffer.
     */
    private StringBuilder totalTimeBuilder;

    @Override
    public final void A(boolean value) {
    }

    @Override
    public final void B(boolean value) {
    }

    @Override
    public final void C(boolean value) {
    }

    /**
     * playing starts true and liveState starts at 0, which matches neither value h computes, so
     * the first h call always sets the dot drawable.
     */
    public PlayerControlsController(AnimatedView currentTimeView,
            AnimatedView durationView,
            AnimatedView liveIndicatorView,
            AnimatedView timestampView,
            Optional timestampCompanion,
            Optional chaptersViewStub,
            AnimatedView chapterTitleView,
            Optional chapterCompanion,
            AnimatedView chaptersView,
            TimeBarSettings playerState,
            InteractionLogger logger,
            AdEventContext accessibilityHelper,
            ControlsBinder controlsBinder,
            OverlayLayoutHelper layoutHelper,
            ServedExperimentFlags experiments) {
        this.liveIndicatorView = liveIndicatorView;
        this.currentTimeView = currentTimeView;
        this.durationView = durationView;
        this.timestampView = timestampView;
        this.timestampCompanion = timestampCompanion;
        this.chapterTitleView = chapterTitleView;
        // Rejects a null Optional with NullPointerException before it is stored.
        chapterCompanion.getClass();
        this.chapterCompanion = chapterCompanion;
        this.chaptersView = chaptersView;
        this.logger = logger;
        this.controlsBinder = controlsBinder;
        this.layoutHelper = layoutHelper;
        this.accessibilityHelper = accessibilityHelper;
        Resources resources = ((TextView) currentTimeView.view).getResources();
        this.resources = resources;
        liveTimeRightMargin = resources.getDimensionPixelSize(R.dimen.player_live_video_current_time_right_margin);
        playing = true;
        liveState = 0;
        this.experiments = experiments;
        this.chapterListener = Optional.empty();
        // active is still false here, so the live indicator starts hidden; the following call
        // passes 2 (IMPORTANT_FOR_ACCESSIBILITY_NO), keeping the current time out of
        // accessibility.
        liveIndicatorView.setVisible(active, false);
        ((TextView) currentTimeView.view).setImportantForAccessibility(2);
        this.pendingState = Optional.empty();
        chaptersAltView = (chaptersViewStub.isPresent() && experiments.en()) ? (AnimatedView) chaptersViewStub.get() : chapterTitleView;
        this.playerState = playerState;
    }

    /**
     * Uses the same live, non-expanded test that makes updateElapsedText produce null, so both
     * agree on an empty current time.
     */
    private final void clearTextIfLive() {
        if (!isLive() || expanded) return;
        ((TextView) currentTimeView.view).setText(null);
    }

    @Override
    public final void D(boolean value) {
    }

    @Override
    public final void E(boolean value) {
    }

    @Override
    public final void F(int value) {
    }

    @Override
    public final void G(boolean value) {
    }

    /**
     * a clears the playing flag and g sets it, both through setPlayingState.
     */
    @Override
    public final void a(boolean animate) {
        setPlayingState(false, animate);
    }

    @Override
    public final void b(boolean clickable) {
        // An unchanged value returns early, so repeated calls do not touch the view.
        if (this.clickable == clickable) return;
        this.clickable = clickable;

        ((TextView) liveIndicatorView.view).setClickable(clickable);
    }

    @Override
    public final void c(boolean active) {
        if (this.active == active) return;
        this.active = active;

        // While active, the hidden visibility is INVISIBLE (4), and GONE (8) otherwise; the
        // indicator shows only when playing, active and not expanded.
        liveIndicatorView.setHiddenVisibility(this.active ? 4 : 8);
        liveIndicatorView.setVisible(playing && this.active && !expanded, false);
        updateState(false);
        clearTextIfLive();
        // Timestamps accept clicks only while not active, and leaving the active state also resets
        // the current time margin to 0.
        timestampView.view.setClickable(!this.active);
        if (!this.active) {
            ThemeAttrResolver.updateLayoutParams(currentTimeView.view, new MarginPadding(0, 4, null), ViewGroup.MarginLayoutParams.class);
        }
    }

    @Override
    public final void d(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;

        updateState(false);
    }

    @Override
    public final void e(boolean value) {
    }

    @Override
    public final void g(boolean animate) {
        setPlayingState(true, animate);
    }

    @Override
    public final void h(boolean forceLive) {
        int currentState;
        // State 1 needs either forceLive or isLive() (active with liveState already 1) together
        // with a non-clickable chip. For example, active with liveState 2 and forceLive false
        // gives 2, which equals liveState, so the method returns; only a forceLive call moves it
        // back to 1.
        if ((isLive() && !clickable) || forceLive) {
            currentState = 1;
        } else currentState = 2;
        if (liveState == currentState) {
            return;
        }
        liveState = currentState;

        TextView liveIndicator = (TextView) liveIndicatorView.view;
        ViewAnimations.prepare(liveIndicatorView);
        CompoundDrawableHelper.k(
                liveIndicator,
                liveIndicator.getContext().getDrawable(currentState == 1 ? R.drawable.player_live_dot : R.drawable.player_notlive_dot),
                null);
        clearTextIfLive();
        // A live state gets no margin and a non-live state gets liveTimeRightMargin, but that
        // margin is used only while active; otherwise the margin is 0.
        int defaultMargin = isLive() ? 0 : this.liveTimeRightMargin;
        ThemeAttrResolver.updateLayoutParams(currentTimeView.view, new MarginPadding(true == active ? defaultMargin : 0, 4, null), ViewGroup.MarginLayoutParams.class);
    }

    /**
     * Returns null until iW has supplied a total time; after that, formatTimeText also yields null
     * when the chosen remaining or elapsed part is null.
     */
    public final String getAccessibilityText() {
        if (totalTime == null) {
            return null;
        }
        return showRemaining ? formatTimeText(remainingTime, R.string.accessibility_player_remaining_time) : formatTimeText(elapsedTime, R.string.accessibility_player_elapsed_time);
    }

    @Override
    public final void iP(boolean suppressed) {
        if (this.suppressed == suppressed) return;
        this.suppressed = suppressed;
        updateState(false);
    }

    @Override
    public final void iV(OverlayLayoutBounds overlayLayout) {
        // A null bounds rectangle leaves the chapter title's max width as it was.
        if (overlayLayout.D() == null) return;
        // A layout wider than large_screen_width_for_chapters caps the title at the large-screen
        // button width; a narrower layout removes the cap with Integer.MAX_VALUE.
        if (overlayLayout.D().width() > resources.getDimension(R.dimen.large_screen_width_for_chapters)) {
            ((TextView) chapterTitleView.view).setMaxWidth(resources.getDimensionPixelSize(R.dimen.max_chapter_button_large_screen_width));
        } else ((TextView) chapterTitleView.view).setMaxWidth(Integer.MAX_VALUE);
    }

    // Called when new text is available, e.g. time label and accessibility description
    @Override
    public final void iW(CharSequence text1, CharSequence text2, CharSequence text3) {
        // The duration label is rebuilt only when the total text or the active flag changed since
        // the last call; while active it gets a leading '-', so "3:45" becomes "-3:45".
        if (!TextUtils.equals(previousTotalTime, text3) || previousActive != active) {
            previousTotalTime = text3;
            previousActive = active;
            if (totalTimeBuilder == null) {
                totalTimeBuilder = new StringBuilder();
            }
            totalTimeBuilder.delete(0, totalTimeBuilder.length());
            if (previousActive) {
                totalTimeBuilder.append('-');
            }
            totalTimeBuilder.append(text3);
            TextView durationText = (TextView) durationView.view;
            durationText.setText(totalTimeBuilder);
            // Resetting the minimum to 0 and measuring with 0, 0 (UNSPECIFIED) gives the text's
            // natural width, which then becomes the minimum, so the label does not shrink below it
            // later.
            durationText.setMinimumWidth(0);
            durationText.measure(0, 0);
            durationText.setMinimumWidth(durationText.getMeasuredWidth());
        }
        elapsedTime = text1;
        remainingTime = text2;
        totalTime = text3;
        // Runs after the three fields are stored, because updateElapsedText reads them.
        updateElapsedText();
        // The duration view then gets the total_time string after it passes through
        // SegmentPlaybackController and PlayerPatch; setText runs only when the new text differs,
        // with null and empty counted as equal.
        String length = resources.getString(R.string.total_time, text3);
        String totalText = SegmentPlaybackController.appendTimeWithoutSegments(length);

        TextView durationText2 = (TextView) durationView.view;

        PlayerPatch.setContainerClickListener(durationText2);
        totalText = PlayerPatch.appendTimeStampInformation(totalText);
        if (!areEqualOrBothEmpty(totalText, durationText2.getText())) {
            durationText2.setText(totalText);
        }
    }

    @Override
    public final void iX(boolean value) {
    }

    /**
     * Timestamps show when the current time or the live indicator would show and nothing
     * suppresses them. For example, playing with enabled false and active true, not expanded,
     * hides the current time and duration, but the live condition keeps the timestamps visible.
     */
    private final void updateState(boolean animated) {
        boolean isPlaying = playing;
        boolean currentTimeVisible = isPlaying && enabled;
        boolean liveVisible = isPlaying && active && !expanded;

        boolean timestampVisible;
        if ((!currentTimeVisible && !liveVisible) || suppressed) {
            timestampVisible = false;
        } else {
            timestampVisible = true;
        }
        timestampView.setVisible(timestampVisible, animated);

        timestampCompanion.ifPresent(new AnimatedViewVisibilitySetter(timestampVisible, animated));

        // Calls logShown with token 86640 on every call, whatever visibility was computed.
        logger.logShown(LoggingTokens.create(86640));

        boolean activeLabelHidden = active;
        // The hidden duration uses GONE (8) while active and INVISIBLE (4) otherwise.
        durationView.setHiddenVisibility(activeLabelHidden ? 8 : 4);

        currentTimeView.setVisible(currentTimeVisible, animated);

        boolean durationVisible;
        // The duration shows only when playing and enabled, and not in the active, non-expanded
        // state.
        if (!playing || !this.enabled || (active && !expanded)) {
            durationVisible = false;
        } else {
            durationVisible = true;
        }
        durationView.setVisible(durationVisible, animated);

        // The chapter companion is updated only when en() is true; both text emptiness checks are
        // done before the updater is built.
        if (experiments.en()) {
            boolean contentEmpty = TextUtils.isEmpty(contentText);
            boolean secondaryEmpty = TextUtils.isEmpty(secondaryText);
            ChapterCompanionUpdater listener = new ChapterCompanionUpdater(this, secondaryEmpty, contentEmpty, animated);
            chapterCompanion.ifPresent(listener);
        }
        updateTitle(animated);

    }

    /** Shows or hides the timestamps, duration and chapter title, as if the controls did. */
    public final void setVisible(boolean visible) {
        // Stores the flag without a change check, so unlike d it recomputes visibility even when
        // the value is the same.
        enabled = visible;
        updateState(false);
    }

    private final boolean isLive() {
        return active && liveState == 1;
    }

    /**
     * Returns true when TextUtils.equals matches or both texts are empty, so null and "" count as
     * equal and a redundant setText is skipped.
     */
    private static boolean areEqualOrBothEmpty(CharSequence first, CharSequence second) {
        if (!TextUtils.equals(first, second)) {
            return TextUtils.isEmpty(first) && TextUtils.isEmpty(second);
        }
        return true;
    }

    public final void updateElapsedText() {
        CharSequence timeText;
        // Live, non-expanded playback shows no time; otherwise remaining_time formats
        // remainingTime, or the elapsed text is used as it is.
        if (isLive() && !expanded) {
            timeText = null;
        } else {
            if (showRemaining) {
                timeText = resources.getString(R.string.remaining_time, remainingTime);
            } else {
                timeText = elapsedTime;
            }
        }
        TextView currentTimeText = (TextView) currentTimeView.view;
        if (!areEqualOrBothEmpty(timeText, currentTimeText.getText())) {
            currentTimeText.setText(timeText);
        }
    }

    @Override
    public final void jb(boolean value) {
    }

    @Override
    public final void jc(boolean value) {
    }

    @Override
    public final void jd(abpv event) {
    }

    @Override
    public final void l(altl event) {
    }

    @Override
    public final void m(boolean value) {
    }

    @Override
    public final void n(PlaybackState replayProgress) {
        // Only a NEW status clears the chapter companion; other statuses leave it unchanged.
        if (replayProgress.status == PlaybackStatus.NEW) {
            chapterCompanion.ifPresent(new ChapterCompanionClearer(this, 11));
        }
    }

    @Override
    public final void o(PlayerOverlayState state) {
    }

    /**
     * Updates the live indicator with the same condition c uses, then lets updateState handle the
     * other views with the caller's animate flag.
     */
    private final void setPlayingState(boolean playing, boolean animated) {
        if (this.playing == playing) return;
        this.playing = playing;
        liveIndicatorView.setVisible(playing && active && !expanded, animated);

        updateState(animated);
    }

    @Override
    public final void s(boolean value) {
    }

    @Override
    public final void t(boolean value) {
    }

    @Override
    public final void u(boolean value) {
    }

    @Override
    public final void v(boolean portrait) {
        // Only a change in orientation proceeds. The new orientation is recorded even when ef() is
        // false, but the timestamp start margin is applied only when ef() is true.
        if (portraitMode == portrait) {
            return;
        }
        this.portraitMode = portrait;
        if (experiments.ef()) {
            Resources resources = this.resources;
            int leftMargin = portrait
                    ? resources.getDimensionPixelSize(R.dimen.delhi_timestamp_portrait_start_padding)
                    : resources.getDimensionPixelSize(R.dimen.delhi_timestamp_landscape_start_padding);
            ThemeAttrResolver.updateLayoutParams(timestampView.view, new MarginPadding(leftMargin, 2, null), ViewGroup.MarginLayoutParams.class);
        }
    }

    @Override
    public final void w(MediaFlag flag) {
    }

    @Override
    public final void x(VideoItem item) {
    }

    @Override
    public final void y(boolean value) {
    }

    @Override
    public final void z(boolean value) {
    }

    /**
     * Both parts go through SpokenTimeFormatter.o before they fill the format string; a null part
     * or a null totalTime gives null.
     */
    private final String formatTimeText(CharSequence elapsedOrRemaining, int formatStringId) {
        CharSequence totalTimeText = this.totalTime;
        return elapsedOrRemaining == null || totalTimeText == null ? null : resources.getString(formatStringId, SpokenTimeFormatter.o(resources, elapsedOrRemaining), SpokenTimeFormatter.o(resources, totalTimeText));
    }

    /**
     * The title shows only when not suppressed, playing, enabled and non-empty. Text is written
     * when the title is visible or the content is empty, so clearing the content also clears a
     * hidden view, while new text arriving during hiding waits for the next visible update.
     */
    public final void updateTitle(boolean animated) {
        boolean isSuppressed = suppressed;
        boolean isPlaying = playing;
        boolean isEnabled = enabled;
        boolean contentEmpty = TextUtils.isEmpty(contentText);

        boolean titleVisible = false;
        if (!isSuppressed && isPlaying && isEnabled && !contentEmpty) {
            titleVisible = true;
        }
        if (titleVisible || contentEmpty) {
            TextView view = (TextView) chapterTitleView.view;
            view.setText(contentText);
            view.setContentDescription(contentText);
        }
        chapterTitleView.setVisible(titleVisible, animated);
    }


    public final void setChevronDrawable(AnimatedView view, boolean show) {
        View anchor = view.view;
        TextView view2 = (TextView) anchor;
        Drawable[] compounds = view2.getCompoundDrawablesRelative();
        // Keeps the existing start drawable; top and bottom are set to null below.
        Drawable compound0 = compounds.length > 1 ? compounds[0] : null;
        // With experiment 45706536 on, the drawables are left untouched.
        if (experiments.isEnabled(45706536L, false)) {
            return;
        }
        Drawable chevron;
        if (show) {
            int size;
            if (experiments.en()) {
                chevron = anchor.getContext().getResources().getDrawable(R.drawable.yt_outline_chevron_right_black_24);
                chevron.setTintList(ThemeAttrResolver.resolveColorStateList(anchor.getContext(), R.attr.ytStaticWhite));
                size = 16;
            } else {
                chevron = ThemeAttrResolver.resolveDrawable(anchor.getContext(), R.attr.chevronRightIcon);
                size = 8;
            }

            // The height is sizePx and the width follows the chevron's intrinsic aspect ratio; a
            // 24 by 24 chevron gets a sizePx by sizePx square.
            int sizePx = DpConverter.d(anchor.getResources().getDisplayMetrics(), size);
            chevron.setBounds(0, 0,
                    (int) ((float) sizePx * chevron.getIntrinsicWidth() / chevron.getIntrinsicHeight()), sizePx);
        } else {
            chevron = null;
        }
        // When show is false, chevron is null and the end drawable is removed.
        view2.setCompoundDrawablesRelative(compound0, null, chevron, null);
    }
}
