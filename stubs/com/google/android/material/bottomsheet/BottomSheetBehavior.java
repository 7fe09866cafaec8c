// Stand-in for Material's BottomSheetBehavior (com.google.android.material.bottomsheet): the state
// of a bottom sheet (3 is expanded) and whether the user may drag it.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;

    private int state = 4;
    private boolean draggable = true;

    public void setState(int state) {
        this.state = state;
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
}
