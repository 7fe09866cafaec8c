/*
 * Tracks menu items in one of two modes, chosen by the constructor. The no-argument form keeps a
 * size for each MenuItemType and a running total, and publishes every change and the new total to
 * event subjects that observeSizes() and observeTotal() expose. The config form hands out
 * sequential indexes into a fixed list of menu item resource ids through nextId(), and reset()
 * restarts them at the first id. Methods cast the shared fields to the type their own mode stores,
 * so calling a method of the other mode throws a ClassCastException.
 */
package unnamed;

import anddea.youtube.R;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

// The fields serve one of two roles depending on the constructor used: per-type sizes
// with their change subjects, or an id counter with the list of menu item ids.
public final class MenuItemIdRegistry {

    public final Object sizesOrIndex;

    /**
     * Holds the running total of all sizes in the first mode, and the current id index in the
     * second mode when the atomic counter flag is off.
     */
    public int counter;

    public final Object totalOrIds;

    public final Object changesOrConfig;

    public MenuItemIdRegistry() {
        sizesOrIndex = new EnumMap<>(MenuItemType.class);
        MenuItemType[] types = MenuItemType.values();
        Integer zero = 0;
        for (MenuItemType type : types) {
            ((EnumMap) sizesOrIndex).put(type, zero);
        }
        counter = 0;
        // The total stream starts at 0, matching the all-zero size map.
        totalOrIds = EventSubject.withInitialValue(zero);
        changesOrConfig = new EventSubject();
    }

    public MenuItemIdRegistry(ExperimentFlags config) {
        sizesOrIndex = new AtomicInteger(-1);
        // Assigned before reset(), which reads it to choose between the atomic counter and the
        // plain one.
        this.changesOrConfig = config;
        reset();
        // When the flag checked here is enabled, 40 ids (menu_item_0 to menu_item_39) are
        // available; otherwise there are 20.
        boolean extendedMenu = config.isEnabled(45726425L, false);
        if (extendedMenu) {
            totalOrIds = ArrayLists.of(new Integer[]{R.id.menu_item_0, R.id.menu_item_1, R.id.menu_item_2,
                    R.id.menu_item_3, R.id.menu_item_4, R.id.menu_item_5, R.id.menu_item_6, R.id.menu_item_7,
                    R.id.menu_item_8, R.id.menu_item_9, R.id.menu_item_10, R.id.menu_item_11, R.id.menu_item_12,
                    R.id.menu_item_13, R.id.menu_item_14, R.id.menu_item_15, R.id.menu_item_16, R.id.menu_item_17,
                    R.id.menu_item_18, R.id.menu_item_19, R.id.menu_item_20, R.id.menu_item_21, R.id.menu_item_22,
                    R.id.menu_item_23, R.id.menu_item_24, R.id.menu_item_25, R.id.menu_item_26, R.id.menu_item_27,
                    R.id.menu_item_28, R.id.menu_item_29, R.id.menu_item_30, R.id.menu_item_31, R.id.menu_item_32,
                    R.id.menu_item_33, R.id.menu_item_34, R.id.menu_item_35, R.id.menu_item_36, R.id.menu_item_37,
                    R.id.menu_item_38, R.id.menu_item_39});
            return;
        }
        totalOrIds = ArrayLists.of(new Integer[]{R.id.menu_item_0, R.id.menu_item_1, R.id.menu_item_2,
                R.id.menu_item_3, R.id.menu_item_4, R.id.menu_item_5, R.id.menu_item_6, R.id.menu_item_7,
                R.id.menu_item_8, R.id.menu_item_9, R.id.menu_item_10, R.id.menu_item_11, R.id.menu_item_12,
                R.id.menu_item_13, R.id.menu_item_14, R.id.menu_item_15, R.id.menu_item_16, R.id.menu_item_17,
                R.id.menu_item_18, R.id.menu_item_19});
    }

    public final int totalSize(EnumSet set) {
        // Sums one int for each type in the set, each computed by an IndexedToIntFunction that
        // holds this registry.
        return set.stream().mapToInt(new IndexedToIntFunction(this, 2)).sum();
    }

    public final EventStream observeSizes(EnumSet set) {
        SetMembershipPredicate predicate = new SetMembershipPredicate(set, 1);
        // Keeps only the published pairs whose type is in the set, folds them into a map that
        // starts empty, maps each accumulated map to a value and drops repeated values.
        return ((EventStream) changesOrConfig).filter(predicate)
                .scan(new EnumMap<>(MenuItemType.class), new IndexedAccumulator(8))
                .map(new IndexedMapper(16))
                .distinctUntilChanged();
    }

    public final EventStream observeTotal() {
        return ((EventStream) totalOrIds).distinctUntilChanged();
    }

    public final void setSize(MenuItemType type, int size) {
        Integer zero = 0;
        Object sizes = this.sizesOrIndex;
        int previousSize = (Integer) ((Map) sizes).getOrDefault(type, zero);
        // Adjusts the total by the difference instead of summing again; for example, a total of 5
        // with this type at 3, set to 7, gives 5 - 3 + 7 = 9. Types never set count as 0.
        counter = counter - previousSize + size;
        Integer boxedSize = size;
        ((EnumMap) sizes).put(type, boxedSize);
        // The pair is published before the new total, so size observers see the change before
        // total observers do.
        ValuePair change = new ValuePair(type, boxedSize);
        ((EventSubject) changesOrConfig).publish(change);
        Integer total = counter;
        ((EventSubject) totalOrIds).publish(total);
    }

    public final void reset() {
        // Both counters start at -1, so the first nextId() gives index 0.
        if (((ExperimentFlags) changesOrConfig).isAtomicIdCounterEnabled()) {
            ((AtomicInteger) sizesOrIndex).set(-1);
            return;
        }
        counter = -1;
    }

    public final MenuItemIdHandle nextId() {
        if (((ExperimentFlags) changesOrConfig).isAtomicIdCounterEnabled()) {
            // Increments before checking, so with 20 ids the indexes 0 to 19 succeed and the 21st
            // call throws; the counter keeps that out-of-range value until reset().
            int index = ((AtomicInteger) sizesOrIndex).incrementAndGet();
            if (index >= ((ArrayList) totalOrIds).size()) {
                throw new IllegalStateException("This id for ActionBarMenuItem is exceeding the maximum allowed number.");
            }
            return new MenuItemIdHandle(this, index);
        }
        // Plain-counter path with the same bound and message, used when the atomic counter flag is
        // off.
        if (++counter >= ((ArrayList) totalOrIds).size()) {
            throw new IllegalStateException("This id for ActionBarMenuItem is exceeding the maximum allowed number.");
        }
        return new MenuItemIdHandle(this, counter);
    }
}
