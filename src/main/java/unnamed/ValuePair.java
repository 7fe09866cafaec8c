package unnamed;

/**
 * A menu item type and its new item count.
 */
public final class ValuePair {
    public final MenuItemType type;
    public final Integer size;

    public ValuePair(MenuItemType type, Integer size) {
        this.type = type;
        this.size = size;
    }
}
