package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The base of the live chat item menu sheet: it shows its view in a bottom sheet dialog, and on
 * attach it fills the sheet's collaborators from its component.
 */
public class BaseBottomSheetDialogFragment extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LiveChatContextMenuBottomSheetFragment sheet = (LiveChatContextMenuBottomSheetFragment) this;
        AppComponent app = component().appComponent;
        sheet.actionRegistry = new ActionRegistry();
        sheet.dialogLayout = new DialogLayoutController(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        sheet.interactionLogger = app.interactionLogger;
        sheet.iconResolver = new IconResolver();
        sheet.endpointRequester = app.contextMenuService;
        sheet.windowStyle = new WindowStyle(android.R.style.Animation_InputMethod);
        sheet.windowConfig = new WindowConfig(0.5f);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getActivity(), getTheme());
    }
}
