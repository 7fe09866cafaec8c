/*
 * Finds the overlay's buttons and containers by id once, in the constructor, and wraps each in an
 * AnimatedView with the shared fade duration; only the extra button may be missing.
 */
package unnamed;

import android.view.View;

import anddea.youtube.R;

import java.util.Optional;

/**
 * The overlay's buttons and containers, found in it, each fading over the fade duration.
 */
public final class OverlayViews {
    public final int fadeDuration;
    public final AnimatedView topButton;
    public final AnimatedView overflowButton;
    public final AnimatedView bottomButton;
    public final AnimatedView startButton;
    public final AnimatedView indicatorContainer;
    public final AnimatedView buttonContainer;
    public final AnimatedView titleContainer;
    public final Optional<AnimatedView> optionalButton;

    public OverlayViews(View overlay, int fadeDuration) {
        // Set before the lookups, since wrap reads it for every view.
        this.fadeDuration = fadeDuration;
        topButton = wrap(overlay.findViewById(R.id.player_top_button));
        overflowButton = wrap(overlay.findViewById(R.id.player_overflow_button));
        bottomButton = wrap(overlay.findViewById(R.id.player_bottom_button));
        startButton = wrap(overlay.findViewById(R.id.player_start_button));
        indicatorContainer = wrap(overlay.findViewById(R.id.player_indicator_container));
        buttonContainer = wrap(overlay.findViewById(R.id.player_button_container));
        titleContainer = wrap(overlay.findViewById(R.id.player_video_heading));
        // Only this lookup allows a missing view: when none is found, the result is an empty
        // Optional rather than a wrapped null.
        optionalButton = Optional.ofNullable(overlay.<View>findViewById(R.id.player_extra_button)).map(this::wrap);
    }

    /**
     * Shared by every lookup, so all the views get the same duration and the same View.GONE
     * argument.
     */
    private AnimatedView wrap(View view) {
        return new AnimatedView(view, fadeDuration, View.GONE);
    }
}
