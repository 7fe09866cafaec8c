package com.google.android.libraries.youtube.creation.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import unnamed.VisualElement;

/**
 * A button of the creation screens, with the visual element that its taps are logged for.
 */
public class CreationButtonView extends LinearLayout {
    public VisualElement visualElement;

    public CreationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
