package unnamed;

/** The renderer of pages that a pager's adapter or controller is handed; it calls none of its members. */
public final class PageRenderer {
}
