package unnamed;

/**
 * The overlay's other presenter, whose request the time bar's items are bound with too.
 */
public final class OverlayRequestSource {
    private final PlayerRequest request = new PlayerRequest();

    public PlayerRequest request() {
        return request;
    }
}
