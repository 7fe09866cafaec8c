package unnamed;

import android.view.View;

/** Merged click listeners of the editor's panels, by index: 11 the slip-edit panel's accept button. */
public final class PanelClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public PanelClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 11:
                ((SlipEditController) target).accept();
                return;
            default:
                throw new IllegalStateException("No click listener " + index);
        }
    }
}
