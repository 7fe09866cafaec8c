/*
 * Joins two strings with a separator between them.
 */
package unnamed;

/**
 * Joins strings.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * For example, join("a", "b", "-") gives "a-b".
     */
    public static String join(String first, String second, String separator) {
        return first + separator + second;
    }
}
