package unnamed;

/**
 * Gives a view its visibility once faded, by index: 20 the scrim of a reel's overlay.
 */
final class ReelScrimFadeEndAction implements Runnable {
    private final Object target;
    private final int visibility;
    private final int index;

    ReelScrimFadeEndAction(Object target, int visibility, int index) {
        this.target = target;
        this.visibility = visibility;
        this.index = index;
    }

    @Override
    public void run() {
        if (index != 20) {
            throw new IllegalStateException("No action " + index);
        }
        ((ReelPlayerOverlay) target).scrimView.setVisibility(visibility);
    }
}
