package unnamed;

/**
 * The holder of the playback view, which the controls only hold.
 */
public final class PlaybackViewHolder {
}
