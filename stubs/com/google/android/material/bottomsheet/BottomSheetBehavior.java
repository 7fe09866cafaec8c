// Stand-in for Material's BottomSheetBehavior (com.google.android.material.bottomsheet): the state
// of a bottom sheet (3 is expanded, 5 hidden) and whether the user may drag it. The behaviour of a
// sheet view shows the view while the sheet is not hidden.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior> SHEETS = new WeakHashMap<>();

    private int state = 4;
    private boolean draggable = true;
    View sheet;

    /** The behaviour of the sheet view. */
    public static BottomSheetBehavior from(View view) {
        BottomSheetBehavior behavior = SHEETS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
            behavior.sheet = view;
            SHEETS.put(view, behavior);
        }
        return behavior;
    }

    public void setState(int state) {
        this.state = state;
        if (sheet != null) {
            sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
    }

    public int getState() {
        return state;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** Whether the user may hide the sheet by dragging it down (Material's obfuscated field). */
    public boolean z = true;

    /** setState, under Material's obfuscated name. */
    public void ag(int state) {
        setState(state);
    }

    /** setDraggable, under Material's obfuscated name. */
    public void ae(boolean draggable) {
        setDraggable(draggable);
    }
}
