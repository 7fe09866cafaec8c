package unnamed;

import android.widget.CompoundButton;

import com.google.android.apps.youtube.app.settings.presenter.TimeRangeView;

/**
 * A dialog to choose a time range: its range, whether it is on and whether it is the default.
 */
public class ScheduleDialog extends BaseFragment {
    public TimeRangeView timeRangeView;
    public CompoundButton enabledButton;
    public CompoundButton optionToggle;
}
