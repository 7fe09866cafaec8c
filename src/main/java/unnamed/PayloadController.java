package unnamed;

import android.widget.TextView;

/**
 * A button of the generated-thumbnails screen, bound to its ChatItemProto: its text, and a tap
 * running its click action, or else logging the tap.
 */
public final class PayloadController {
    private final TextView view;
    public ButtonAction clickAction;
    private ChatItemProto item;
    private InteractionLogger logger;

    public PayloadController(TextView view) {
        this.view = view;
        view.setOnClickListener(v -> {
            if (clickAction != null) {
                clickAction.onAction(null);
            } else if (logger != null) {
                logger.logInteraction(3, new VisualElement(item.trackingParams), null);
            }
        });
    }

    public void bind(ChatItemProto item, InteractionLogger logger, Object unused) {
        this.item = item;
        this.logger = logger;
        view.setText(FormattedStrings.toSpanned(item.text));
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}
