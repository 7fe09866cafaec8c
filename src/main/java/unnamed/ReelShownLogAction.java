package unnamed;

/**
 * Runs as the reel of an overlay is seen, by index: 17 a reel bound since the overlay was made, 16
 * one bound since it was reset; each notes it in the platform log.
 */
final class ReelShownLogAction implements Runnable {
    private final int index;

    ReelShownLogAction(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 16:
                Logger.d("ReelPlayerOverlay", "Reel shown after a reset");
                return;
            case 17:
                Logger.d("ReelPlayerOverlay", "Reel shown");
                return;
            default:
                throw new IllegalStateException("No action " + index);
        }
    }
}
