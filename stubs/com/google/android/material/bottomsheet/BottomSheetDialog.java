// Stand-in for Material's BottomSheetDialog (com.google.android.material.bottomsheet): a Dialog
// that shows its content across the bottom of the window, with the behaviour that holds the
// sheet's state.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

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
}
