package unnamed;

/**
 * What the MDX part of the app holds: the state of the player on the cast screen.
 */
public final class MdxHolder {
    public final PlayerStateHolder playerStateHolder = new PlayerStateHolder();
}
