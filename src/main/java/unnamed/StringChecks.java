/*
 * Tests whether a string has any non-whitespace text.
 */
package unnamed;

/**
 * Checks of strings.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /**
     * Null, "" and "  " are all blank.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
