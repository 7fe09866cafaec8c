package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The base of the live chat upsell dialog: on attach it fills the dialog's collaborators from its
 * component, and its renderer from the message that its arguments hold.
 */
public class ChatUpsellDialogBase extends BaseDialogFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ChatUpsellDialog dialog = (ChatUpsellDialog) this;
        FragmentComponent component = component();
        AppComponent app = component.appComponent;
        Bundle arguments = getArguments();
        if (arguments != null) {
            dialog.dialogRenderer = (ChatUpsellRenderer) ProtoArguments.getProto(arguments, ChatUpsellRenderer.DEFAULT_INSTANCE);
        }
        dialog.viewBinder = new ItemBinderFactory();
        dialog.commandResolver = component.activityComponent.commandResolver();
        dialog.imageLoader = app.imageLoader;
        dialog.eventLogger = app.interactionLogger;
        dialog.experimentFlags = new ItemViewFlags(app.experimentFlags);
    }
}
