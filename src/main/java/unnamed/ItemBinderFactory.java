package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Makes the binders of list rows and chat buttons.
 */
public final class ItemBinderFactory {

    public RowBinder create(ViewGroup container, Consumer<PlaylistVideo> onTap) {
        return new RowBinder(container, onTap);
    }

    /** The binder of a chat button's text view. */
    public ButtonBinder createBinder(TextView button) {
        return new ButtonBinder(button);
    }

    /** A chat button presented in a text view that is already laid out. */
    public ChatButtonViewHolder forView(TextView button) {
        return new ChatButtonViewHolder(this, button);
    }
}
