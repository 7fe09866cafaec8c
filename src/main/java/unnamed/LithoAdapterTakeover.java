package unnamed;

/**
 * Whether component lists take over the add-to-playlist list; the screen only keeps it.
 */
public final class LithoAdapterTakeover {
}
