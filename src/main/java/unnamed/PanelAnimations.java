/*
 * Holds the animators of the volume panel's parts, with two optional extras.
 */
package unnamed;

import java.util.Optional;

/**
 * The animations of the volume panel's parts.
 */
public final class PanelAnimations {
    public AnimatedView backgroundAnimator;
    public AnimatedView iconAnimator;
    public AnimatedView sliderAnimator;
    public AnimatedView labelAnimator;
    public AnimatedView containerAnimator;
    /**
     * The extras start empty rather than null, so a missing extra needs no null check.
     */
    public Optional<AnimatedView> primaryExtra = Optional.empty();
    public Optional<AnimatedView> secondaryExtra = Optional.empty();
}
