package unnamed;

import android.view.View;

/**
 * A click listener of a screen, picked by index: 3 closes the screen.
 */
public final class FragmentClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public FragmentClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 3:
                ((BaseFragment) target).dismiss();
                break;
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }
}
