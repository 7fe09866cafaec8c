package unnamed;

/**
 * Holds the inline player's quick seek overlay, once installed.
 */
public final class QuickSeekOverlayHolder {
    public QuickSeekOverlay binding;

    public void install(QuickSeekOverlayInitializer initializer) {
        binding = initializer.create();
    }
}
