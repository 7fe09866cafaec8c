/*
 * Fills a live-chat context menu bottom sheet once the endpoint request sent from the fragment's
 * onViewCreated returns. onResponse unwraps the response into a menu, swaps the progress bar for
 * the menu container, and inflates one row per item with label, icon, separator, enabled state and
 * click listener. onError, an empty menu and a detached fragment all close the sheet instead. The
 * listener reads and writes the views and collaborators the fragment exposes as public fields, so
 * onCreateView and onAttach must have set them before a response arrives.
 */
package unnamed;

import anddea.youtube.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

final class ContextMenuResponseListener implements EndpointCallback {
    /**
     * The sheet that owns every view this listener fills, and the target of each dismiss call.
     */
    final LiveChatContextMenuBottomSheetFragment fragment;
    public ContextMenuResponseListener(LiveChatContextMenuBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        ContextMenuResponse menuResponse = (ContextMenuResponse) response;

        final LiveChatContextMenuBottomSheetFragment fragment = this.fragment;
        // A response can arrive after the fragment was detached or before an activity is attached;
        // the rows below need the activity's inflater, so the sheet is closed instead.
        if (!fragment.isAdded() || fragment.activity == null) {
            fragment.dismiss();
            return;
        }
        ContextMenuWrapper menuRenderer = menuResponse.menuWrapper;
        // Absent wrappers fall back to default instances so the chain of field reads never meets
        // null; for a default wrapper the case check fails and the empty default menu is used.
        if (menuRenderer == null) {
            menuRenderer = ContextMenuWrapper.DEFAULT_INSTANCE;
        }

        // 66439850 is the wrapper case that holds the menu itself.
        if ((menuRenderer.rendererCase == 66439850 ? (ContextMenu) menuRenderer.renderer : ContextMenu.DEFAULT_INSTANCE).items.size() == 0) {
            // A menu with no items, including the default fallback, leaves nothing to show, so the
            // sheet closes rather than showing an empty container.
            fragment.dismiss();
            return;
        }

        // The wrapper is unwrapped a second time with the same fallback rules, giving the same
        // menu that passed the empty check above.
        ContextMenuWrapper renderer = menuResponse.menuWrapper;
        if (renderer == null) {
            renderer = ContextMenuWrapper.DEFAULT_INSTANCE;
        }
        ContextMenu menu = renderer.rendererCase == 66439850 ? (ContextMenu) renderer.renderer : ContextMenu.DEFAULT_INSTANCE;
        // Swaps the loading state for the menu: the header stays hidden unless the header check
        // below turns it on, and removeAllViews drops rows left from any earlier response.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.headerText.setVisibility(View.GONE);
        fragment.menuContainer.setVisibility(View.VISIBLE);
        fragment.menuContainer.removeAllViews();
        final LayoutInflater layoutInflater = fragment.activity.getLayoutInflater();

        ContextMenuHeaderWrapper menuHeader = menu.header;
        if (menuHeader == null) {
            menuHeader = ContextMenuHeaderWrapper.DEFAULT_INSTANCE;
        }
        // 82258301 is the header wrapper case that holds the header.
        if (((menuHeader.headerCase == 82258301 ? ((ContextMenuHeader) menuHeader.header) : ContextMenuHeader.DEFAULT_INSTANCE).presenceBits & 1) != 0) {
            // Reached only when bit 1 of the header's presenceBits is set; the title is turned
            // into styled text, with a default FormattedText used when it is null, and the header
            // and separator are then shown.
            final YouTubeTextView headerText = fragment.headerText;
            ContextMenuHeaderWrapper menuHeader2 = menu.header;
            if (menuHeader2 == null) {
                menuHeader2 = ContextMenuHeaderWrapper.DEFAULT_INSTANCE;
            }
            FormattedText text = (menuHeader2.headerCase == 82258301 ? ((ContextMenuHeader) menuHeader2.header) : ContextMenuHeader.DEFAULT_INSTANCE).title;
            if (text == null) {
                text = FormattedText.DEFAULT_INSTANCE;
            }
            headerText.setText(FormattedStrings.toSpanned(text));
            fragment.headerText.setVisibility(View.VISIBLE);
            fragment.separator.setVisibility(View.VISIBLE);
        }
        for (final ContextMenuItem menuItem : (Iterable<ContextMenuItem>) menu.items) {
            // Each row takes layout parameters from the container but is not attached yet (false);
            // it is added only at the end of the loop, after all its parts are set.
            final View menuItemView = layoutInflater.inflate(R.layout.live_chat_context_menu_item, fragment.menuContainer, false);
            final TextView label = (TextView)menuItemView.findViewById(R.id.label);
            final ImageButton icon = (ImageButton)menuItemView.findViewById(R.id.icon);
            final View separator = menuItemView.findViewById(R.id.separator);
            label.setText(ContextMenuItems.getLabel(menuItem));
            // getIcon is called again for its iconType; unknown numbers map to IconType.UNKNOWN,
            // and a resolver result of 0 means no drawable, leaving the icon button as inflated.
            if (ContextMenuItems.getIcon(menuItem) != null) {
                final IconType icon2 = IconType.forNumber(ContextMenuItems.getIcon(menuItem).iconType);
                IconType iconType;
                if ((iconType = icon2) == null) {
                    iconType = IconType.UNKNOWN;
                }
                if (fragment.iconResolver.getIconResource(iconType) != 0) {
                    icon.setImageDrawable(fragment.activity.getDrawable(fragment.iconResolver.getIconResource(iconType)));
                }
            }

            // The labeled block sets the row separator: a service item with hasSeparator shows it
            // and breaks out early; otherwise a navigation item present under bit 2 decides, and
            // any other case hides it. Example: presenceBits 0x3 with a service item lacking
            // hasSeparator falls through to the navigation item's flag.
            separatorVisibility:
            {
                if ((menuItem.presenceBits & 0x1) != 0x0) {
                    final ServiceMenuItem serviceEndpoint = menuItem.serviceItem;
                    ServiceMenuItem serviceItem;
                    if (serviceEndpoint == null) {
                        serviceItem = ServiceMenuItem.DEFAULT_INSTANCE;
                    }
                    else {
                        serviceItem = serviceEndpoint;
                    }
                    if (serviceItem.hasSeparator) {
                        separator.setVisibility(View.VISIBLE);
                        break separatorVisibility;
                    }
                }
                if ((menuItem.presenceBits & 0x2) != 0x0) {
                    final NavigationMenuItem endpoint2 = menuItem.navigationItem;
                    NavigationMenuItem navigationItem;
                    if (endpoint2 == null) {
                        navigationItem = NavigationMenuItem.DEFAULT_INSTANCE;
                    }
                    else {
                        navigationItem = endpoint2;
                    }
                    if (navigationItem.hasSeparator) {
                        separator.setVisibility(View.VISIBLE);
                    }
                    else {
                        separator.setVisibility(View.GONE);
                    }
                }
                else {
                    separator.setVisibility(View.GONE);
                }
            }
            // An item state of 2 disables the row view, label and icon together.
            if (ContextMenuItems.getState(menuItem) == 2) {
                menuItemView.setEnabled(false);
                label.setEnabled(false);
                icon.setEnabled(false);
            }
            // A row is clickable when it has a service or navigation endpoint, or when its
            // navigation item has bit 0x80 set; both paths build the same DispatchingClickListener
            // from the fragment and item, and rows matching neither get no listener.
            if (ContextMenuItems.getServiceEndpoint(menuItem) != null || ContextMenuItems.getNavigationEndpoint(menuItem) != null) {
                menuItemView.setOnClickListener(new DispatchingClickListener(fragment, menuItem, 16));
            }
            else {
                final NavigationMenuItem clickHandlingEndpoint = menuItem.navigationItem;
                NavigationMenuItem navigationItem;
                if (clickHandlingEndpoint == null) {
                    navigationItem = NavigationMenuItem.DEFAULT_INSTANCE;
                }
                else {
                    navigationItem = clickHandlingEndpoint;
                }
                if ((navigationItem.presenceBits & 0x80) != 0x0) {
                    menuItemView.setOnClickListener(new DispatchingClickListener(fragment, menuItem, 16));
                }
            }
            fragment.menuContainer.addView(menuItemView);
        }
    }

    @Override
    public final void onError(final RequestException event) {
        // Any request failure closes the sheet, so the progress bar is never replaced by a menu.
        fragment.dismiss();
    }
}
