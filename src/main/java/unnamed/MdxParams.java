package unnamed;

/**
 * The parameters of an MDX connection.
 */
public final class MdxParams {
}
