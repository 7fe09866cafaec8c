package unnamed;

import android.view.View;

/**
 * A click listener that the playlist row shares, picked by index: 15 takes a tap of the drag handle,
 * so that it does not reach the row (a handle with a command of its own gets that command instead).
 */
public final class PresenterClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public PresenterClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 15:
                break;
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }
}
