package unnamed;

/**
 * Whether the add-to-playlist list is redrawn whole on a change; the screen only keeps it.
 */
public final class NotifyDatasetChangedTakeover {
}
