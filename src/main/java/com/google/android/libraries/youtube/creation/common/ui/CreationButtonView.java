package com.google.android.libraries.youtube.creation.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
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

    /** Shows the icon on the button's image (its first ImageView child, made when there is none). */
    public void setIcon(Drawable icon) {
        ImageView image = getChildAt(0) instanceof ImageView ? (ImageView) getChildAt(0) : null;
        if (image == null) {
            image = new ImageView(getContext());
            addView(image, 0);
        }
        image.setImageDrawable(icon);
    }

    /** Sets the button's background. */
    public void g(int backgroundRes) {
        setBackgroundResource(backgroundRes);
    }
}
