/*
 * Builds a popup menu at the anchor with one entry per menu item, and resolves the chosen item's
 * command.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Shows a menu's items in a popup at a view; choosing an item runs its command.
 */
public final class ContextMenuHelper {

    public void show(View anchor, MenuRenderer menu, CommandResolver resolver) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < menu.items.size(); i++) {
            FormattedText text = ((MenuItemRenderer) menu.items.get(i)).text;
            // Each entry's id is its index in menu.items, which the click listener uses to find
            // the item again; a null text shows as the default text.
            popup.getMenu().add(0, i, i, FormattedStrings.toSpanned(text == null ? FormattedText.DEFAULT_INSTANCE : text));
        }
        popup.setOnMenuItemClickListener(chosen -> {
            InnertubeCommand command = ((MenuItemRenderer) menu.items.get(chosen.getItemId())).command;
            if (command != null) {
                resolver.resolve(command);
            }
            return true;
        });
        popup.show();
    }
}
