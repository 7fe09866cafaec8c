package com.google.android.libraries.youtube.livecreation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A panel of developer details over the live creation screens.
 */
public class DeveloperPanel extends LinearLayout {

    public DeveloperPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
