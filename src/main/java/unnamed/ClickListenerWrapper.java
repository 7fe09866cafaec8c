/*
 * Turns a click into a call on its target, chosen by index, with the item it was made for.
 */
package unnamed;

import android.view.View;

/**
 * A click listener for an item, picked by index: 16 runs the command of a who's-watching account.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    private final Object target;
    private final Object item;
    private final int index;

    /**
     * The byte array is taken but not stored.
     */
    public ClickListenerWrapper(Object target, Object item, int index, byte[] unused) {
        this.target = target;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 16: {
                WhosWatchingItemPresenter presenter = (WhosWatchingItemPresenter) target;
                // The item's subtitle, as the presenter derives it, is what the listener gets as
                // the selected account.
                presenter.listener.onAccountSelected(presenter.getSubtitle(item));
                break;
            }
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }
}
