package unnamed;

/**
 * The events of the cast session controller. The controller only keeps it.
 */
public final class EventHub {

    public EventHub(char[] unused) {
    }
}
