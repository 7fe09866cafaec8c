package unnamed;

/**
 * Reads the state numbers of search filter options: 1 to 3 stand for themselves, any other number
 * gives 0.
 */
public final class FilterTypeHelper {
    private FilterTypeHelper() {
    }

    public static int stateOf(int state) {
        return state >= 1 && state <= 3 ? state : 0;
    }
}
