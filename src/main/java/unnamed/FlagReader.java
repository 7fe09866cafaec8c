package unnamed;

/** The flag reader that a pager's adapter or controller is handed; it calls none of its members. */
public final class FlagReader {
}
