package unnamed;

/**
 * The watch page: the video's title (model updates) and its channel, as the player gives them.
 */
public final class WatchPageModel {
    public final Model model;
    public final StateSource channelState;

    public WatchPageModel(InteractionTracker player) {
        model = new Model(player.titles);
        channelState = new StateSource(player.channels);
    }

    /** The page's updates. */
    public static final class Model {
        public final EventStream updates;

        Model(EventStream updates) {
            this.updates = updates;
        }
    }
}
