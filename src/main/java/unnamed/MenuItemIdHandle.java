package unnamed;

import java.util.List;

/**
 * A menu item id handed out by the registry: the index-th of its id list.
 */
public final class MenuItemIdHandle {
    private final MenuItemIdRegistry registry;
    public final int index;

    public MenuItemIdHandle(MenuItemIdRegistry registry, int index) {
        this.registry = registry;
        this.index = index;
    }

    public int getId() {
        return (Integer) ((List) registry.totalOrIds).get(index);
    }
}
