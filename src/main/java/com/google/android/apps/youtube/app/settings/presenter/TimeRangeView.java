package com.google.android.apps.youtube.app.settings.presenter;

import android.widget.NumberPicker;

import java.util.List;

import unnamed.RangeSelector;
import unnamed.TimeRangeRenderer;

/**
 * A time range setting's view: the start and end pickers, its renderer, the options chosen and
 * how many are expected (state 1 once all are), and the selectors told of them.
 */
public final class TimeRangeView {
    public final NumberPicker start;
    public final NumberPicker end;
    public TimeRangeRenderer renderer;
    public List selectedOptions;
    public int expectedCount;
    public int state;
    public RangeSelector startSelector;
    public RangeSelector endSelector;
    public Object rangeKey;

    public TimeRangeView(NumberPicker start, NumberPicker end) {
        this.start = start;
        this.end = end;
    }

    public int getStartValue() {
        return start.getValue();
    }

    public int getEndValue() {
        return end.getValue();
    }
}
