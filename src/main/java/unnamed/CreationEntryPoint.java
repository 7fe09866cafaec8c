/*
 * Maps each entry point to a fixed integer and back; forNumber scans the constants in declaration
 * order.
 */
package unnamed;

/** Where a creation screen was opened from. */
public enum CreationEntryPoint {
    CREATION_ENTRY_POINT_UNKNOWN(0), CREATION_ENTRY_POINT_GALLERY(1), CREATION_ENTRY_POINT_EDITOR(2);

    public final int value;

    CreationEntryPoint(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    public static CreationEntryPoint forNumber(int number) {
        for (CreationEntryPoint point : values()) {
            if (point.value == number) {
                return point;
            }
        }
        // An unmatched number gives null, not UNKNOWN, so callers must check for it.
        return null;
    }
}
