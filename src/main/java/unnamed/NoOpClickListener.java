package unnamed;

import android.view.View;

/**
 * Takes a tap and does nothing with it, so it reaches no view behind (case 8: the leave-behind card's
 * button row; 11 and 12: the timeline's undo and redo until their controller listens).
 */
public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(int index) {
        if (index != 8 && index != 11 && index != 12) {
            throw new IllegalStateException("No case " + index);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
