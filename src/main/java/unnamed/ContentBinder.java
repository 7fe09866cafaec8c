package unnamed;

/**
 * Makes a view slot's view open the item: a tap logs the interaction (with the tracking data, if
 * any) and runs the item's command.
 */
public final class ContentBinder {
    private final ViewSlot slot;
    private final CommandResolver commandResolver;

    ContentBinder(ViewSlot slot, CommandResolver commandResolver) {
        this.slot = slot;
        this.commandResolver = commandResolver;
    }

    public void bind(InteractionLogger logger, InnertubeCommand command, byte[] trackingData) {
        slot.view.setOnClickListener(v -> {
            if (trackingData != null) {
                logger.log("interaction", new TrackingEvent(trackingData));
            }
            if (command != null) {
                commandResolver.resolve(command);
            }
        });
    }

    public void unbind() {
        slot.view.setOnClickListener(null);
        slot.view.setClickable(false);
    }
}
