package com.google.android.apps.youtube.app.common.ui.chipcloud;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of chips; the row limit says how many rows the chips may take (no limit by default).
 */
public class ChipCloudView extends LinearLayout {
    private int maxRows = Integer.MAX_VALUE;

    public ChipCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public int getMaxRows() {
        return maxRows;
    }
}
