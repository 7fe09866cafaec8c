package unnamed;

/**
 * A token that authorizes an MDX connection.
 */
public class MdxToken {
}
