package unnamed;

import java.util.List;

/** The app's immutable list (artg). */
public final class artg {
    private artg() {
    }

    /** The immutable list of the two elements, in order. */
    public static List r(Object first, Object second) {
        return List.of(first, second);
    }
}
