package unnamed;

import android.view.ViewGroup;

import java.util.function.Consumer;

/**
 * Makes the binders of list rows.
 */
public final class ItemBinderFactory {

    public RowBinder create(ViewGroup container, Consumer<PlaylistVideo> onTap) {
        return new RowBinder(container, onTap);
    }
}
