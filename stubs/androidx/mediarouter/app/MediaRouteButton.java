// Stand-in for androidx's MediaRouteButton (androidx.mediarouter.app): a button that shows the
// route state drawable and, when tapped, the chooser dialog of the routes its selector asks for.
// The app sets the drawable, the selector and the dialog factory through the obfuscated names c,
// e and b.
package androidx.mediarouter.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.mediarouter.media.MediaRouteSelector;

public class MediaRouteButton extends ImageButton {
    private MediaRouteSelector selector;
    private MediaRouteDialogFactory dialogFactory;

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the drawable that shows the route state. */
    public void c(Drawable drawable) {
        setImageDrawable(drawable);
    }

    /** Sets the routes that the chooser offers. */
    public void e(MediaRouteSelector selector) {
        this.selector = selector;
    }

    /** Sets the factory of the chooser dialog. */
    public void b(MediaRouteDialogFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        return showDialog() || handled;
    }

    public boolean showDialog() {
        if (selector == null || dialogFactory == null) {
            return false;
        }
        dialogFactory.onCreateChooserDialog(getContext(), selector).show();
        return true;
    }
}
