package unnamed;

/**
 * Where a menu item goes: on the action bar, or into its overflow.
 */
public enum MenuItemType {
    ACTION_BAR,
    OVERFLOW
}
