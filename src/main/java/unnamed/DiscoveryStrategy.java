package unnamed;

/**
 * A way of finding cast devices, by its number.
 */
public enum DiscoveryStrategy {
    MDX_DEVICE_DISCOVERY_STRATEGY_REMOTE(1);

    public final int value;

    DiscoveryStrategy(int value) {
        this.value = value;
    }

    /** The strategy of the number, or null for one the app does not know. */
    public static DiscoveryStrategy forNumber(int value) {
        for (DiscoveryStrategy strategy : values()) {
            if (strategy.value == value) {
                return strategy;
            }
        }
        return null;
    }
}
