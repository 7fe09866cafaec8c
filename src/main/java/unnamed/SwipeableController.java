package unnamed;

/**
 * The controller of a live chat's swipeable panel.
 */
public interface SwipeableController {
}
