/*
 * Holds the transport buttons, their touch areas, icons and margins, with static helpers that wrap
 * views as AnimatedView, enlarge touch areas and tint icons. The button and icon fields are public
 * and are set from outside after construction. The constructor only stores the player, flags, icon
 * resolver and the two state sources. So setPreviousEnabled needs previousButton to be assigned
 * before it is called.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The transport buttons: previous and next go through the player's queue, rewind and fast forward
 * seek it by 10 s; they hide on an error, and previous is enabled while there is a video before.
 */
public final class PlayerButtonsController {
    static final long SEEK_MILLIS = 10_000L;

    public Object host;
    public AnimatedView previousButton;
    public AnimatedView nextButton;
    public AnimatedView rewindButton;
    public AnimatedView fastForwardButton;
    public AnimatedView playPauseButton;
    public AnimatedView rewindTouchArea;
    public AnimatedView fastForwardTouchArea;
    public AnimatedView previousTouchArea;
    public AnimatedView nextTouchArea;
    public AnimatedView playPauseTouchArea;
    public Drawable previousDisabledIcon;
    public Drawable nextDisabledIcon;
    public Drawable previousEnabledIcon;
    public Drawable nextEnabledIcon;
    public int playPauseMargin;
    public int playPauseAccessibilityMargin;
    public int playPauseAccessibilityFullscreenMargin;
    public int transportAccessibilityMargin;
    public int transportAccessibilityFullscreenMargin;
    public int transportTouchSize;
    public int playPauseTouchSize;
    public final ExperimentFlags flags;
    public final IconResolver iconResolver;
    public final DisposableBag disposables = new DisposableBag(0);
    public final StateSource playbackState;
    public final StateSource navigationState;
    final InteractionTracker player;

    public PlayerButtonsController(InteractionTracker player, ExperimentFlags flags, IconResolver iconResolver,
            StateSource playbackState, StateSource navigationState) {
        this.player = player;
        this.flags = flags;
        this.iconResolver = iconResolver;
        this.playbackState = playbackState;
        this.navigationState = navigationState;
    }

    public static AnimatedView findButton(View root, int id) {
        // Wraps the child with the given id the same way wrap does, with 0 and View.GONE.
        return new AnimatedView(root.findViewById(id), 0, View.GONE);
    }

    public static AnimatedView wrap(ImageView view) {
        return new AnimatedView(view, 0, View.GONE);
    }

    public static void setDuration(AnimatedView button, int durationMs) {
        // A missing button is skipped, so callers may pass buttons that were never found.
        if (button != null) {
            button.durationMs = durationMs;
        }
    }

    /** The view's touch area, a square of the size given, taps the view. */
    public static void expandTouchArea(View view, View touchArea, int size) {
        ViewGroup.LayoutParams params = touchArea.getLayoutParams();
        // Width and height both take size, so the touch area becomes a square whatever its earlier
        // layout.
        params.width = size;
        params.height = size;
        touchArea.setLayoutParams(params);
        // Forwarding through performClick runs the view's own click listener, so taps on the
        // larger area act exactly like taps on the button.
        touchArea.setOnClickListener(clicked -> view.performClick());
    }

    /** The icon given (or the current drawable, with none) tinted in the colour given. */
    public Drawable createTintedIcon(ImageView view, int iconRes, Drawable current, int color) {
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource. With iconRes 0, current must not be null.
        Drawable icon = (iconRes != 0 ? view.getContext().getDrawable(iconRes) : current).mutate();
        icon.setTint(color);
        return icon;
    }

    void setPreviousEnabled(boolean enabled) {
        previousButton.view.setEnabled(enabled);
        Drawable icon = enabled ? previousEnabledIcon : previousDisabledIcon;
        // A null icon keeps whatever image the button already shows; only the enabled flag
        // changes.
        if (icon != null) {
            ((ImageView) previousButton.view).setImageDrawable(icon);
        }
    }
}
