/*
 * Registers with the timeline state store in bind. On each state change it writes the playhead and
 * the view state's duration as minutes:seconds text.
 */
package unnamed;

import android.widget.TextView;

import java.time.Duration;

/** Shows the playhead's time and the project's length, as m:ss / m:ss. */
public final class TimeIndicatorController implements TimelineStateListener {
    private final TimelineStateStore store;
    private TextView view;

    public TimeIndicatorController(TimelineStateStore store) {
        this.store = store;
    }

    public void bind(TextView view) {
        this.view = view;
        // bind must run before any change reaches bindTimeline, since view is only set here.
        TimelineStateStore.addListener(store, this);
    }

    @Override
    public void bindTimeline(Object state, Object previous) {
        TimelineState now = (TimelineState) state;
        view.setText(format(now.playhead) + " / " + format(now.viewState.duration));
    }

    /**
     * Minutes are not capped at 59, so 1 h 5 min 3 s prints as 65:03.
     */
    private static String format(Duration time) {
        return time.toMinutes() + ":" + String.format("%02d", time.toSecondsPart());
    }
}
