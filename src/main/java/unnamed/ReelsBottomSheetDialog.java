package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The dialog of a BottomSheetDialogController: a bottom sheet, made in its owner context, that shows
 * the controller's title over its content and tells the controller when it is shown, resumed and
 * dismissed.
 */
public class ReelsBottomSheetDialog extends BaseFragment {
    /** The context the sheet's dialog is made in. */
    public Context ownerContext;
    BottomSheetDialogController controller;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog sheet = new BottomSheetDialog(ownerContext, controller.theme);
        sheet.getBehavior().setDraggable(controller.draggable);
        sheet.setOnShowListener(shown -> controller.onDialogShow());
        setCancelable(controller.cancelable);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout sheet = new LinearLayout(ownerContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        if (controller.showTitle) {
            TextView title = new TextView(ownerContext);
            title.setText(controller.getTitle());
            sheet.addView(title);
        }
        sheet.addView(controller.createContentView());
        return sheet;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (controller.allowsFullScreen()) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    public void onDismiss(DialogInterface dismissed) {
        super.onDismiss(dismissed);
        controller.onDismissed();
    }
}
