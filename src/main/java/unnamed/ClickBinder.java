package unnamed;

import android.view.View;

import com.google.protobuf.ByteString;

import java.util.Map;

/**
 * Binds the click of a list item's content to the item's command: a click is logged as a tap of the
 * item presented last, runs the command and is then told to the listener. Without a command the
 * content takes no clicks.
 */
public final class ClickBinder {
    private final CommandResolver resolver;
    private final ListItemHost host;
    private final View.OnClickListener listener;

    public ClickBinder(CommandResolver resolver, ListItemHost host, View.OnClickListener listener) {
        this.resolver = resolver;
        this.host = host;
        this.listener = listener;
    }

    public void bind(InteractionLogger logger, InnertubeCommand command, Map<Object, Object> arguments, Presenter item) {
        if (command == null) {
            unbind();
            return;
        }
        host.contentView.setOnClickListener(view -> {
            logger.logInteraction(3, new VisualElement(ByteString.copyFrom(host.state.trackingParams)), arguments);
            resolver.resolve(command);
            listener.onClick(view);
        });
    }

    public void unbind() {
        host.contentView.setOnClickListener(null);
        host.contentView.setClickable(false);
    }
}
