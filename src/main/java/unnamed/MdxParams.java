package unnamed;

/**
 * The parameters of an MDX connection.
 */
public final class MdxParams {
    /** The name that the app's routes go by. */
    public final String name;

    public MdxParams(String name) {
        this.name = name;
    }
}
