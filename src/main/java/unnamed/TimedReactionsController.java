package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows timed reactions in a container, each for its time; once released, shows none.
 */
public final class TimedReactionsController {
    private final ViewGroup container;

    TimedReactionsController(ViewGroup container) {
        this.container = container;
    }

    public void show(ReactionsMetadata reaction) {
        TextView view = new TextView(container.getContext());
        view.setText(reaction.text);
        container.addView(view);
        container.postDelayed(() -> container.removeView(view), reaction.durationMillis);
    }

    public void release() {
        container.removeAllViews();
    }
}
