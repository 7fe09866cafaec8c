package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Puts the loaded background image of the live chat upsell dialog in its background view.
 */
public final class ImageLoadedListener implements ThumbnailCallback {
    private final ChatUpsellDialog dialog;

    public ImageLoadedListener(ChatUpsellDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoaded(Drawable drawable) {
        dialog.backgroundImage.setImageDrawable(drawable);
    }
}
