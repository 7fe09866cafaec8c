/*
 * Builds a modal live chat upsell dialog from a ChatUpsellRenderer and logs what it shows.
 * onAttach stores the activity, and onCreateDialog later inflates the layout with it. The
 * renderer's bit fields decide which of the title, message, background, logo and two buttons get
 * filled in. Both buttons share one click listener. After the views are populated, the screen, the
 * renderer impression, the renderer's commands and the button impressions are logged and resolved.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import anddea.youtube.R;

public final class ChatUpsellDialog extends ChatUpsellDialogBase implements DialogCallbacks {
    private Dialog currentDialog;
    private View.OnClickListener dismissClickListener;
    public Activity hostActivity;
    public ImageView backgroundImage;
    public ImageView logoImage;
    public TextView actionButton;
    public TextView dismissButton;
    public ChatItemProto actionCommand;
    public ChatItemProto dismissCommand;
    public ChatUpsellRenderer dialogRenderer;
    public ItemBinderFactory viewBinder;
    public CommandResolver commandResolver;
    public ImageBindingFactory imageLoader;
    public InteractionLogger eventLogger;
    public ItemViewFlags experimentFlags;

    /**
     * A null view is skipped. A null command hides the button. Otherwise the command is presented
     * into the view and the shared dismissClickListener is attached, so that listener must already
     * exist.
     */
    private final void bindButton(TextView view, ChatItemProto command) {
        if (view == null) return;
        if (command == null) {
            view.setVisibility(View.GONE);
            return;
        }
        viewBinder.forView(view).present(new PresentContext(), command);
        view.setOnClickListener(dismissClickListener);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so that onCreateDialog can inflate and theme the dialog, so attaching must happen
        // before the dialog is created.
        hostActivity = activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Because the test is true != flag, the legacy layout is used whenever the modern-type
        // flag is off.
        View dialogView = LayoutInflater.from(hostActivity).inflate(true != experimentFlags.isModernTypeEnabled() ? R.layout.live_chat_upsell_dialog : R.layout.live_chat_upsell_dialog_modern_type, null);
        currentDialog = new AlertDialog.Builder(new ContextThemeWrapper(hostActivity, R.style.LiveChatAlertDialog))
                .setView(dialogView)
                .create();

        // If the activity is going away, or the renderer is missing or disabled, none of the views
        // are filled in. The bare dialog is still returned and the logging below still runs.
        if (hostActivity != null && !hostActivity.isDestroyed() && !hostActivity.isFinishing()
                && dialogRenderer != null && dialogRenderer.dialogEnabled && currentDialog != null) {
            currentDialog.setCanceledOnTouchOutside(false);
            // Stored in fields so bindButton and the image binders can reach them after this
            // method.
            backgroundImage = dialogView.findViewById(R.id.background_image);
            logoImage = dialogView.findViewById(R.id.logo);
            actionButton = dialogView.findViewById(R.id.action_button);
            dismissButton = dialogView.findViewById(R.id.dismiss_button);
            TextView titleView = dialogView.findViewById(R.id.dialog_title);
            TextView messageView = dialogView.findViewById(R.id.dialog_message);
            FrameLayout buttonPaneWrapper = dialogView.findViewById(R.id.dialog_button_pane_wrapper);
            if (backgroundImage != null) {
                ImageBinding bgRequest = ThumbnailBinder.createBinding(imageLoader, backgroundImage);
                // A null background falls back to Endpoint.DEFAULT_INSTANCE, so hasImage and bind
                // never receive null.
                if (ImageUtils.hasImage(dialogRenderer.background != null ? dialogRenderer.background : Endpoint.DEFAULT_INSTANCE)) {
                    backgroundImage.setVisibility(View.VISIBLE);
                    // Only the background binding passes an ImageLoadedListener. The logo binding
                    // below has none.
                    bgRequest.bind(dialogRenderer.background != null ? dialogRenderer.background : Endpoint.DEFAULT_INSTANCE, new ImageLoadedListener(this));
                } else {
                    backgroundImage.setVisibility(View.GONE);
                    bgRequest.clear();
                }
            }
            if (logoImage != null) {
                ImageBinding logoRequest = ThumbnailBinder.createBinding(imageLoader, logoImage);
                if (ImageUtils.hasImage(dialogRenderer.logo != null ? dialogRenderer.logo : Endpoint.DEFAULT_INSTANCE)) {
                    logoImage.setVisibility(View.VISIBLE);
                    logoRequest.bind(dialogRenderer.logo != null ? dialogRenderer.logo : Endpoint.DEFAULT_INSTANCE);
                } else {
                    logoImage.setVisibility(View.GONE);
                    logoRequest.clear();
                }
            }
            // Bit 0x20: title present
            if ((dialogRenderer.bitField & 32) != 0) {
                // A null title is replaced with FormattedText.DEFAULT_INSTANCE before it is
                // converted to a Spanned.
                titleView.setText(FormattedStrings.toSpanned((dialogRenderer.bitField & 32) != 0 ? dialogRenderer.title != null ? dialogRenderer.title : FormattedText.DEFAULT_INSTANCE : null));
            }
            // Bit 0x40: message present
            if ((dialogRenderer.bitField & 64) != 0) {
                // Link runs inside the message are handled by a FormattedRunListener that holds
                // this dialog.
                CharSequence formattedBody = FormattedStrings.toSpannedWithLinks((dialogRenderer.bitField & 64) != 0 ? dialogRenderer.message != null ? dialogRenderer.message : FormattedText.DEFAULT_INSTANCE : null, new FormattedRunListener(this, 0));
                messageView.setText(formattedBody);
            }
            // Set only when renderer bit 0x100 and wrapper bit 1 are both on. For example, with
            // both bits on and a null button, ChatItemProto.DEFAULT_INSTANCE is used, so the
            // button is still shown. If either bit is off the field is null and bindButton hides
            // the button.
            this.actionCommand = (dialogRenderer.bitField & 256) != 0 && ((dialogRenderer.actionButtonWrapper != null ? dialogRenderer.actionButtonWrapper : CommandWrapper.DEFAULT_INSTANCE).bitField & 1) != 0 ? (dialogRenderer.actionButtonWrapper != null ? dialogRenderer.actionButtonWrapper : CommandWrapper.DEFAULT_INSTANCE).button != null ? (dialogRenderer.actionButtonWrapper != null ? dialogRenderer.actionButtonWrapper : CommandWrapper.DEFAULT_INSTANCE).button : ChatItemProto.DEFAULT_INSTANCE : null;
            // Same rule as for the action button, with renderer bit 0x200 and the dismiss wrapper.
            this.dismissCommand = (dialogRenderer.bitField & 512) != 0 && ((dialogRenderer.dismissButtonWrapper != null ? dialogRenderer.dismissButtonWrapper : CommandWrapper.DEFAULT_INSTANCE).bitField & 1) != 0 ? (dialogRenderer.dismissButtonWrapper != null ? dialogRenderer.dismissButtonWrapper : CommandWrapper.DEFAULT_INSTANCE).button != null ? (dialogRenderer.dismissButtonWrapper != null ? dialogRenderer.dismissButtonWrapper : CommandWrapper.DEFAULT_INSTANCE).button : ChatItemProto.DEFAULT_INSTANCE : null;
            // Created before the bindButton calls because they attach it. One instance serves both
            // buttons.
            dismissClickListener = new ClickListenerFactory(this, 17);
            bindButton(actionButton, actionCommand);
            bindButton(dismissButton, dismissCommand);
            // Button style 3 needs extra margins around the button pane
            if (actionCommand != null && actionCommand.styleCase == 1) {
                // The style is read only when styleCase is 1, which is when the style slot holds
                // an Integer.
                int buttonStyle = ProtoEnumUtils.buttonStyleOf((Integer) actionCommand.style);
                if (buttonStyle != 0 && buttonStyle == 3) {
                    Resources resources = hostActivity.getResources();
                    // Assumes the pane wrapper sits in a LinearLayout. The margins are changed on
                    // the existing params object in place.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonPaneWrapper.getLayoutParams();
                    params.setMarginEnd(resources.getDimensionPixelOffset(R.dimen.live_chat_dialog_button_pane_button_additional_margin_end));
                    params.bottomMargin = resources.getDimensionPixelOffset(R.dimen.live_chat_dialog_button_pane_button_additional_margin_bottom);
                }
            }
        }

        // Logged on every call, even when the views were not populated.
        eventLogger.logScreen(LoggingTokens.create(46220), null, null);
        if (dialogRenderer != null) {
            eventLogger.logImpression(new VisualElement(dialogRenderer.trackingParams));
            if (!dialogRenderer.commands.isEmpty()) {
                Map<String, Object> endpointTags = new HashMap<>();
                // Each resolved command receives the renderer under this tag key.
                endpointTags.put("com.google.android.libraries.youtube.innertube.endpoint.tag", dialogRenderer);

                for (InnertubeCommand contextItem : dialogRenderer.commands) {
                    commandResolver.resolve(contextItem, endpointTags);
                }
            }
        }
        // A button impression is logged only when the command's bitField0 has this bit set, so
        // commands without that bit get no impression.
        if (actionCommand != null && (actionCommand.bitField0 & 4194304) != 0) {
            eventLogger.logImpression(new VisualElement(actionCommand.trackingParams));
        }
        if (dismissCommand != null && (dismissCommand.bitField0 & 4194304) != 0) {
            eventLogger.logImpression(new VisualElement(dismissCommand.trackingParams));
        }

        // This may be an unpopulated dialog when the guard above failed.
        return currentDialog;
    }
}
