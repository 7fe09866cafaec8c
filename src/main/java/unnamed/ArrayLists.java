/*
 * Copies an array's elements into a new, growable ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Makes array lists.
 */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static ArrayList of(Object[] elements) {
        // The copy can be resized, unlike the fixed-size view that Arrays.asList returns.
        return new ArrayList(Arrays.asList(elements));
    }
}
