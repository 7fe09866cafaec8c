package unnamed;

/**
 * Hosts a sheet and closes it when asked.
 */
public interface SheetHost {
    void onDismissRequested();
}
