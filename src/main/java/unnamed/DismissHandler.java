package unnamed;

/**
 * Dismisses what it was made for.
 */
public interface DismissHandler {
    void dismiss();
}
