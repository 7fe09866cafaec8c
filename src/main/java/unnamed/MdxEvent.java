package unnamed;

/**
 * An event of a cast session.
 */
public class MdxEvent {
}
