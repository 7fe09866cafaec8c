// Stand-in for Material's TextInputLayout (com.google.android.material.textfield): a vertical
// LinearLayout around its text field. The app sets its box stroke colour, end icon, end icon tint
// and hint colour through the obfuscated names j, n, o and x, and its error through q; here they act
// on the field itself.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The text field it holds: its first EditText child. */
    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    /** Sets the colour of the box stroke, drawn as the field's underline. */
    public void j(int color) {
        getEditText().setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** Sets the end icon, drawn at the end of the field; null removes it. */
    public void n(Drawable drawable) {
        getEditText().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    /** Tints the end icon. */
    public void o(ColorStateList tint) {
        getEditText().setCompoundDrawableTintList(tint);
    }

    /** Sets the colour of the hint text. */
    public void x(ColorStateList colors) {
        getEditText().setHintTextColor(colors);
    }

    /** Shows the error under the field; null clears it. */
    public void q(CharSequence error) {
        getEditText().setError(error);
    }
}
