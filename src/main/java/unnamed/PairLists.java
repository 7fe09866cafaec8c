package unnamed;

import java.util.List;

/** The app's immutable list (PairLists). */
public final class PairLists {
    private PairLists() {
    }

    /** The immutable list of the two elements, in order. */
    public static List r(Object first, Object second) {
        return List.of(first, second);
    }
}
