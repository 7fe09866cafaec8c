package unnamed;

/**
 * Dispatches the events of a cast session.
 */
public interface MdxEventDispatcher {
    void dispatch(MdxEvent event);
}
