package com.google.android.libraries.youtube.mdx.manualpairing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The field that a TV code is typed into.
 */
public class TvCodeEditText extends EditText {

    public TvCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
