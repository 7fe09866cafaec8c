/*
 * Routes each visibility change to its target by the fixed index, casting the target to the type
 * that the case needs.
 */
package unnamed;

/**
 * Follows a view's visibility: the scrim's state (case 5) or the positioner's zoom indicator (6).
 */
public final class ViewStateListener implements VisibilityListener {
    private final Object target;
    private final int index;

    public ViewStateListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        switch (index) {
            case 5:
                ((EventSubject) target).publish(new ScrimState(visible ? 1 : 0, visible ? 1f : 0f));
                return;
            case 6:
                ((OverlayPositioner) target).indicatorVisible = visible;
                return;
            default:
                // An unknown index fails only at the first visibility change.
                throw new IllegalStateException("No case " + index);
        }
    }
}
