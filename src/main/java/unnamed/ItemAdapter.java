package unnamed;

/**
 * The adapter of the time bar's items, which their binder only takes.
 */
public final class ItemAdapter {
}
