package unnamed;

/**
 * The element runtime's settings for an activity: the config that its element views start from.
 */
public final class EventBus2 {
    public final ElementConfig baseConfig;

    public EventBus2(ElementConfig baseConfig) {
        this.baseConfig = baseConfig;
    }
}
