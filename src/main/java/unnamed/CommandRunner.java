package unnamed;

import android.view.View;

/**
 * Binds the command that a view listens for: a click of the view is logged as a tap of the item and
 * runs the command.
 */
public final class CommandRunner {
    private final CommandResolver resolver;

    public CommandRunner(CommandResolver resolver) {
        this.resolver = resolver;
    }

    public void bind(ListenCommand command, View view, PlaylistVideoRenderer video, InteractionLogger logger) {
        view.setOnClickListener(clicked -> {
            logger.logInteraction(3, new VisualElement(video.trackingParams), null);
            resolver.resolve(command.command == null ? InnertubeCommand.defaultInstance : command.command);
        });
    }
}
