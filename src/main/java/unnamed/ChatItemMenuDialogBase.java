package unnamed;

import android.content.Context;

/**
 * The base of the live chat item menu dialog: on attach it fills the dialog's collaborators from its
 * component.
 */
public class ChatItemMenuDialogBase extends BaseDialogFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LiveChatItemContextMenuDialogFragment dialog = (LiveChatItemContextMenuDialogFragment) this;
        FragmentComponent component = component();
        dialog.endpointRequester = component.appComponent.contextMenuService;
        dialog.contextMenuHandler = new ContextMenuHandler(component.activityComponent.commandResolver());
        dialog.interactionLogger = component.appComponent.interactionLogger;
    }
}
