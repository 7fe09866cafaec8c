package com.google.android.apps.youtube.app.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Shows text segments on one line, separated by dots; once laid out, it puts each on a line of its
 * own when they do not fit in its width.
 */
public class WrappingTextView extends TextView {
    static final String SEPARATOR = " \u00b7 ";

    public List<?> segments = Collections.emptyList();

    public WrappingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegments(List<?> segments) {
        this.segments = segments;
        setText(TextUtils.join(SEPARATOR, segments));
    }

    public void fitSegments() {
        String line = TextUtils.join(SEPARATOR, segments);
        int width = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
        setText(width > 0 && getPaint().measureText(line) > width ? TextUtils.join("\n", segments) : line);
    }
}
