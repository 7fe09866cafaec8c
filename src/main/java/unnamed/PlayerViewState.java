/*
 * An immutable holder of four values fixed at construction. PlayerTypes.isVisible counts a state
 * as visible unless it is MINIMIZED or in picture-in-picture; visibility is not checked for null.
 */
package unnamed;

/**
 * The player view's visibility, orientation, screen size and picture-in-picture.
 */
public final class PlayerViewState {
    public final PlayerVisibility visibility;
    public final boolean landscape;
    public final boolean largeScreen;
    public final boolean isInPip;

    public PlayerViewState(PlayerVisibility visibility, boolean landscape, boolean largeScreen, boolean isInPip) {
        this.visibility = visibility;
        this.landscape = landscape;
        this.largeScreen = largeScreen;
        this.isInPip = isInPip;
    }
}
