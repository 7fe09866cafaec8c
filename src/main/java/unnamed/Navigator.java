package unnamed;

/**
 * Goes where an endpoint leads; the immersive live chat's swipeable controller only takes it.
 */
public interface Navigator {
}
