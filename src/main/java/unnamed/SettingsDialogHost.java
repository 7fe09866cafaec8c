package unnamed;

/**
 * Takes the values chosen in a settings dialog.
 */
public interface SettingsDialogHost {
    void applySelection(SelectionValues values);
}
