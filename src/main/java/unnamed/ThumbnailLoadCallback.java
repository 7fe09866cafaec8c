/*
 * Sets the loaded drawable on the thumbnail icon of the overlay it holds, choosing the overlay's
 * type by the index given at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Shows the loaded thumbnail of an ad's call-to-action: the collapsible one's (case 2) or the
 * leave-behind card's (3).
 */
public final class ThumbnailLoadCallback implements ThumbnailCallback {
    private final Object overlay;
    private final int index;

    public ThumbnailLoadCallback(Object overlay, int index) {
        this.overlay = overlay;
        this.index = index;
    }

    @Override
    public void onLoaded(Drawable drawable) {
        // The index must match the overlay's real type, or the cast fails with ClassCastException.
        switch (index) {
            case 2:
                ((CollapsibleAdCtaOverlay) overlay).thumbnailIcon.setImageDrawable(drawable);
                return;
            case 3:
                ((BaseAdOverlay) overlay).thumbnailIcon.setImageDrawable(drawable);
                return;
            // Any index other than 2 or 3 throws only when a drawable loads, not at construction.
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
