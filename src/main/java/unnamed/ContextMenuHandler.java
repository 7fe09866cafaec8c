/*
 * Fills a container with one inflated row per context menu item, labelled through
 * ContextMenuItems. A tap on a row resolves that item's command, if it has one, then dismisses the
 * given menu fragment.
 */
package unnamed;

import anddea.youtube.R;

import android.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the items of a chat item's context menu as rows; tapping a row runs its command and closes
 * the menu.
 */
public final class ContextMenuHandler {
    private final CommandResolver commandResolver;

    public ContextMenuHandler(CommandResolver commandResolver) {
        this.commandResolver = commandResolver;
    }

    public void addItems(LinearLayout container, ContextMenu menu, DialogFragment menuFragment) {
        // Clearing first means calling this again for another menu replaces the rows rather than
        // adding to them.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (Object menuItem : menu.items) {
            ContextMenuItem item = (ContextMenuItem) menuItem;
            View row = inflater.inflate(R.layout.live_chat_context_menu_item, container, false);
            ((TextView) row.findViewById(R.id.label)).setText(ContextMenuItems.getLabel(item));
            row.findViewById(R.id.separator).setVisibility(View.GONE);
            // A state of 2 disables the row; any other state enables it, including 0 for an item
            // of neither kind.
            row.setEnabled(ContextMenuItems.getState(item) != 2);
            row.setOnClickListener(view -> {
                InnertubeCommand command = ContextMenuItems.getCommand(item);
                if (command != null) {
                    commandResolver.resolve(command);
                }
                // The menu closes even when the item has no command to run.
                menuFragment.dismiss();
            });
            container.addView(row);
        }
    }
}
