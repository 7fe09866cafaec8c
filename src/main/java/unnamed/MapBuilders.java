/*
 * Passes the expected size to MapBuilder, which reserves at least 16 slots.
 */
package unnamed;

/**
 * Makes map builders.
 */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static MapBuilder withExpectedSize(int size) {
        return new MapBuilder(size);
    }
}
