package unnamed;

import android.widget.ImageView;

import com.google.protobuf.MessageLite;

/**
 * Binds the timestamp button of a comment composer to what the composer's command says of it: its
 * accessibility label, and its element, which the logger is told is shown.
 */
public final class EndpointHandler {

    public void handle(TimestampButtonRenderer renderer, ImageView button, MessageLite composerRenderer, InteractionLogger logger) {
        if (renderer.accessibility != null && renderer.accessibility.label != null) {
            button.setContentDescription(renderer.accessibility.label.text);
        }
        if (renderer.trackingParams.size() != 0) {
            logger.logShown(new VisualElement(renderer.trackingParams));
        }
    }
}
