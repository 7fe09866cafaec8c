package unnamed;

/**
 * What the player tells an ad call-to-action of how it shows: whether the player hides it, its modes,
 * its bottom inset and the layout of its overlays.
 */
public interface OverlayVisibilityListener {
    void setHiddenByPlayer(boolean hidden);

    void setCompactMode(boolean compact);

    void setInteracting(boolean interacting);

    void setAutoplayEnabled(boolean enabled);

    void setScrubbing(boolean scrubbing);

    void setBottomInset(int px);

    void setLocked(boolean locked);

    void onLayoutChanged(OverlayLayout layout);
}
