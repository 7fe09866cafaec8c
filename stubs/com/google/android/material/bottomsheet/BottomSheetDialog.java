// Stand-in for Material's BottomSheetDialog (com.google.android.material.bottomsheet): a Dialog
// that shows its content in a sheet across the bottom of the window, with the behaviour that holds the
// sheet's state.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anddea.youtube.R;

public class BottomSheetDialog extends Dialog {
    private final BottomSheetBehavior behavior = new BottomSheetBehavior();

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BottomSheetBehavior getBehavior() {
        return behavior;
    }

    /** Shows the view in the sheet (id design_bottom_sheet, on the window's background colour), whose state the behaviour holds. */
    @Override
    public void setContentView(View view) {
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.setId(R.id.design_bottom_sheet);
        sheet.setBackground(new ColorDrawable(Color.WHITE));
        sheet.addView(view);
        behavior.sheet = sheet;
        behavior.setState(behavior.getState());
        super.setContentView(sheet);
    }
}
