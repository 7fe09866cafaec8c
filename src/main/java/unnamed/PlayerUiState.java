/*
 * An immutable set of five flags compared by value, so states with the same flags are equal and
 * hash alike; DEFAULT has all five false. The static isInline and isLocked read one flag from a
 * given state and can serve as method references.
 */
package unnamed;

import java.util.Objects;

/**
 * How the player's UI is set: controls locked, a tap hiding them, touch allowed while inline, the
 * layout kept at the end, inline.
 */
public final class PlayerUiState {
    public static final PlayerUiState DEFAULT = new PlayerUiState(false, false, false, false, false);

    public final boolean controlsLocked;
    public final boolean hideOnTap;
    public final boolean allowTouch;
    public final boolean keepLayoutAtEnd;
    public final boolean inline;

    public PlayerUiState(boolean controlsLocked, boolean hideOnTap, boolean allowTouch, boolean keepLayoutAtEnd, boolean inline) {
        this.controlsLocked = controlsLocked;
        this.hideOnTap = hideOnTap;
        this.allowTouch = allowTouch;
        this.keepLayoutAtEnd = keepLayoutAtEnd;
        this.inline = inline;
    }

    public static boolean isInline(PlayerUiState state) {
        return state.inline;
    }

    public static boolean isLocked(PlayerUiState state) {
        return state.controlsLocked;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false; the class is final, so a
        // subclass cannot break symmetry.
        if (!(other instanceof PlayerUiState)) {
            return false;
        }
        PlayerUiState state = (PlayerUiState) other;
        return controlsLocked == state.controlsLocked && hideOnTap == state.hideOnTap && allowTouch == state.allowTouch
                && keepLayoutAtEnd == state.keepLayoutAtEnd && inline == state.inline;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal states always share a hash.
        return Objects.hash(controlsLocked, hideOnTap, allowTouch, keepLayoutAtEnd, inline);
    }
}
