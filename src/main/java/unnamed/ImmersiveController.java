package unnamed;

/**
 * The immersive (full-screen) mode of the player, told of pinches and of the surface.
 */
public interface ImmersiveController {
    void setScaling(boolean scaling);

    void setAttached(boolean attached);
}
