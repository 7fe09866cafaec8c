/*
 * Shows a renderer's dialog over the host activity, as a chat upsell fragment or a plain alert,
 * then logs it and runs onShown.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * Shows the dialog of a renderer over the activity: an upsell in the upsell dialog, a dismissable
 * dialog's message in an alert; then tells onShown.
 */
public final class RendererDialogPresenter {
    private final HostActivity activity;
    private final Runnable onShown;

    public RendererDialogPresenter(HostActivity activity, Runnable onShown) {
        this.activity = activity;
        this.onShown = onShown;
    }

    public void show(Object renderer, InteractionLogger logger, Object unusedA, Object unusedB) {
        if (renderer instanceof ChatUpsellRenderer) {
            Bundle arguments = new Bundle();
            // The renderer reaches the dialog as a parcelable in its arguments bundle under
            // ProtoArguments.KEY.
            arguments.putParcelable(ProtoArguments.KEY, new ProtoParsers$InternalDontUse(null, (ChatUpsellRenderer) renderer));
            ChatUpsellDialog dialog = new ChatUpsellDialog();
            dialog.setArguments(arguments);
            // Allowing state loss lets the add go through even after the activity has saved its
            // state.
            activity.getSupportFragmentManager().beginTransaction().add(dialog, "upsell").commitAllowingStateLoss();
        } else {
            // Any other renderer is cast to DismissableDialogRenderer, so a different type throws
            // here; the OK button has no listener and only closes the alert.
            new AlertDialog.Builder(activity).setMessage(((DismissableDialogRenderer) renderer).message)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
        logger.log("dialog", renderer.getClass().getSimpleName());
        onShown.run();
    }
}
