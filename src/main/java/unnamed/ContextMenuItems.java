/*
 * Reads the label, icon, state and commands of a context menu item. It first asks for the service
 * item, then for the navigation item, and each counts only when its has-bit is set.
 */
package unnamed;

/**
 * Reads a context menu item, whichever kind it is (a service item or a navigation item).
 */
public final class ContextMenuItems {
    private ContextMenuItems() {
    }

    private static ServiceMenuItem service(ContextMenuItem item) {
        // Has-bit 1 marks the service item as present; when that bit is set but the field is null,
        // the default instance is returned so callers can still read its fields.
        if ((item.presenceBits & 1) == 0) {
            return null;
        }
        return item.serviceItem == null ? ServiceMenuItem.DEFAULT_INSTANCE : item.serviceItem;
    }

    private static NavigationMenuItem navigation(ContextMenuItem item) {
        // Works the same as service, with has-bit 2 for the navigation item.
        if ((item.presenceBits & 2) == 0) {
            return null;
        }
        return item.navigationItem == null ? NavigationMenuItem.DEFAULT_INSTANCE : item.navigationItem;
    }

    public static CharSequence getLabel(ContextMenuItem item) {
        ServiceMenuItem service = service(item);
        NavigationMenuItem navigation = navigation(item);
        // The service item wins when both are present; with neither, null is handed to toSpanned.
        return FormattedStrings.toSpanned(service != null ? service.text : navigation != null ? navigation.text : null);
    }

    /** Null for an item without an icon. */
    public static ButtonIcon getIcon(ContextMenuItem item) {
        ServiceMenuItem service = service(item);
        NavigationMenuItem navigation = navigation(item);
        return service != null ? service.icon : navigation != null ? navigation.icon : null;
    }

    /** 2 is disabled. */
    public static int getState(ContextMenuItem item) {
        ServiceMenuItem service = service(item);
        NavigationMenuItem navigation = navigation(item);
        return service != null ? service.state : navigation != null ? navigation.state : 0;
    }

    public static InnertubeCommand getServiceEndpoint(ContextMenuItem item) {
        ServiceMenuItem service = service(item);
        return service == null ? null : service.serviceEndpoint;
    }

    public static InnertubeCommand getNavigationEndpoint(ContextMenuItem item) {
        NavigationMenuItem navigation = navigation(item);
        return navigation == null ? null : navigation.navigationEndpoint;
    }

    /** What a tap of the item runs: its service endpoint, else its navigation endpoint, else its command. */
    public static InnertubeCommand getCommand(ContextMenuItem item) {
        InnertubeCommand endpoint = getServiceEndpoint(item);
        if (endpoint == null) {
            endpoint = getNavigationEndpoint(item);
        }
        NavigationMenuItem navigation = navigation(item);
        // The command field is used only when neither endpoint was found and has-bit 0x80 of the
        // navigation item is set. For example, a navigation item with no navigation endpoint, that
        // bit set and a command returns the command.
        if (endpoint == null && navigation != null && (navigation.presenceBits & 0x80) != 0) {
            endpoint = navigation.command;
        }
        return endpoint;
    }
}
