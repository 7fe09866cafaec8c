package unnamed;

import android.view.View;

/**
 * A click listener that several owners share, picked by index: 14 runs the live chat error's retry.
 */
public final class ClickListenerFactory implements View.OnClickListener {
    private final Object target;
    private final int index;

    public ClickListenerFactory(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 14:
                ((Runnable) target).run();
                break;
            default:
                throw new IllegalStateException("No click listener " + index);
        }
    }
}
