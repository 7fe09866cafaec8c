package app.landadex.extension.youtube.patches.overlaybutton;

/** The extension's overlay button, which shows and hides with the player controls. */
public final class PlaybackSpeedDialogButton {
    static final OverlayButton button = new OverlayButton(0);

    public static void setVisibility(boolean visible, boolean animated) {
        button.setVisibility(visible, animated);
    }

    public static void setVisibilityNegatedImmediate() {
        button.setVisibilityNegatedImmediate();
    }
}
