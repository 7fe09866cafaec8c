package unnamed;

import android.view.View;

/**
 * Binds an item into its view.
 */
public interface ItemPresenter {
    void bindItem(ItemState itemState, Object item);

    View getView();

    void onRecycled(ItemUnbindContext itemUnbindContext);
}
