package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog that the element sheet shows its element in.
 */
public final class ElementBottomSheetDialog extends BottomSheetDialog {
    public ElementBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
