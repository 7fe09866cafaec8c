package unnamed;

/**
 * Takes the swipe action that was chosen on a row of a list, for the row's video.
 */
public interface SwipeActionHandler {
    void onSwipeAction(ButtonRenderer action, PlaylistVideoRenderer video);
}
