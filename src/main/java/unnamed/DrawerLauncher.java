package unnamed;

/**
 * Given to the immersive live chat's swipeable controller, which only takes it.
 */
public final class DrawerLauncher {
}
