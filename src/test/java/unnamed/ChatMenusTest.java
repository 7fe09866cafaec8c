/*
 * Robolectric tests for the live chat context menu, shown either as a bottom sheet or as an alert
 * dialog. Each test stores a menu response in the app's contextMenuService under a params key. It
 * then opens a fragment whose arguments carry a navigation endpoint with that key, and idles the
 * main looper so the fragment's request completes and its rows are built. Static helpers assemble
 * the protobuf-lite messages by writing straight into builder instances. Assertions read the
 * fragments' view fields, and read the last run command through
 * SectionHeadersTest.lastCommandMessage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.protobuf.GeneratedMessageLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatMenusTest {
    /**
     * Set fresh before each test, so no state carries over between tests.
     */
    private HostActivity activity;
    private AppComponent app;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        // Menus must go into this component's contextMenuService, the one the opened fragments
        // load from.
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    // Messages, built with the app's message classes.

    private static ButtonIcon icon(IconType type) {
        // The builder starts on the shared default instance; copyOnWrite swaps in a private copy
        // so the field writes below do not touch DEFAULT_INSTANCE.
        GeneratedMessageLite.Builder icon = ButtonIcon.DEFAULT_INSTANCE.createBuilder();
        icon.copyOnWrite();
        ((ButtonIcon) icon.instance).iconType = type.ordinal();
        return (ButtonIcon) icon.build();
    }

    /**
     * Builds a context menu item holding a service item. The endpoint is what runs on click, and a
     * true separator flag makes the row's separator view visible, as the Pin row shows.
     */
    static ContextMenuItem serviceItem(String text, InnertubeCommand endpoint, IconType icon, boolean separator) {
        GeneratedMessageLite.Builder service = ServiceMenuItem.DEFAULT_INSTANCE.createBuilder();
        service.copyOnWrite();
        ((ServiceMenuItem) service.instance).text = FormattedStrings.fromStrings(text);
        ((ServiceMenuItem) service.instance).serviceEndpoint = endpoint;
        ((ServiceMenuItem) service.instance).icon = icon(icon);
        ((ServiceMenuItem) service.instance).hasSeparator = separator;
        GeneratedMessageLite.Builder item = ContextMenuItem.DEFAULT_INSTANCE.createBuilder();
        item.copyOnWrite();
        ((ContextMenuItem) item.instance).serviceItem = (ServiceMenuItem) service.build();
        ((ContextMenuItem) item.instance).presenceBits |= 1;
        return (ContextMenuItem) item.build();
    }

    /** A navigation item without an endpoint: a command runs only when one is given; state 2 disables it. */
    static ContextMenuItem navigationItem(String text, InnertubeCommand command, int state) {
        // Unlike serviceItem, no icon is set here.
        GeneratedMessageLite.Builder navigation = NavigationMenuItem.DEFAULT_INSTANCE.createBuilder();
        navigation.copyOnWrite();
        ((NavigationMenuItem) navigation.instance).text = FormattedStrings.fromStrings(text);
        ((NavigationMenuItem) navigation.instance).state = state;
        // With a null command, both the field and its presence bit stay unset, so the item carries
        // no command at all.
        if (command != null) {
            ((NavigationMenuItem) navigation.instance).command = command;
            ((NavigationMenuItem) navigation.instance).presenceBits |= 0x80;
        }
        GeneratedMessageLite.Builder item = ContextMenuItem.DEFAULT_INSTANCE.createBuilder();
        item.copyOnWrite();
        ((ContextMenuItem) item.instance).navigationItem = (NavigationMenuItem) navigation.build();
        ((ContextMenuItem) item.instance).presenceBits |= 2;
        return (ContextMenuItem) item.build();
    }

    /** A menu of the items, with a header of the title (none when null). */
    static ContextMenuResponse menu(String title, ContextMenuItem... items) {
        GeneratedMessageLite.Builder menu = ContextMenu.DEFAULT_INSTANCE.createBuilder();
        menu.copyOnWrite();
        ContextMenu contextMenu = (ContextMenu) menu.instance;
        // The default list cannot be modified, so it is replaced by a mutable copy sized for the
        // items. With no items the list stays empty, and the fragments then close themselves.
        contextMenu.items = contextMenu.items.mutableCopyWithCapacity(items.length);
        for (ContextMenuItem item : items) {
            contextMenu.items.add(item);
        }
        // A null title leaves the header unset, which keeps the header text and its separator
        // hidden.
        if (title != null) {
            GeneratedMessageLite.Builder header = ContextMenuHeader.DEFAULT_INSTANCE.createBuilder();
            header.copyOnWrite();
            ((ContextMenuHeader) header.instance).title = FormattedStrings.fromStrings(title);
            ((ContextMenuHeader) header.instance).presenceBits |= 1;
            // The header is nested in a wrapper whose case field is set along with it.
            GeneratedMessageLite.Builder headerWrapper = ContextMenuHeaderWrapper.DEFAULT_INSTANCE.createBuilder();
            headerWrapper.copyOnWrite();
            ((ContextMenuHeaderWrapper) headerWrapper.instance).header = header.build();
            ((ContextMenuHeaderWrapper) headerWrapper.instance).headerCase = 82258301;
            contextMenu.header = (ContextMenuHeaderWrapper) headerWrapper.build();
        }
        // The built menu is wrapped the same way, with its case field, and then placed in the
        // response.
        GeneratedMessageLite.Builder wrapper = ContextMenuWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapper.copyOnWrite();
        ((ContextMenuWrapper) wrapper.instance).renderer = menu.build();
        ((ContextMenuWrapper) wrapper.instance).rendererCase = 66439850;
        GeneratedMessageLite.Builder response = ContextMenuResponse.DEFAULT_INSTANCE.createBuilder();
        response.copyOnWrite();
        ((ContextMenuResponse) response.instance).menuWrapper = (ContextMenuWrapper) wrapper.build();
        return (ContextMenuResponse) response.build();
    }

    private static ContextMenuResponse pinAndReportMenu() {
        // Three rows cover each case: Pin is a service item with an icon, separator and command;
        // Report is a navigation item with a command; Block has no command and state 2, so it is
        // disabled.
        return menu("Message", serviceItem("Pin", ChatActionsTest.dialogCommand("Pinned"), IconType.ADD, true),
                navigationItem("Report", ChatActionsTest.dialogCommand("Reported"), 0),
                navigationItem("Block", null, 2));
    }

    /** Shows the menu fragment of the chat item over the activity, as the app does. */
    private <T extends DialogFragment> T open(T menu, String params) {
        // The endpoint's params must equal the key passed to putMenu, or the lookup fails and the
        // menu closes.
        GeneratedMessageLite.Builder endpoint = NavigationEndpoint.DEFAULT_INSTANCE.createBuilder();
        endpoint.copyOnWrite();
        ((NavigationEndpoint) endpoint.instance).params = params;
        Bundle arguments = new Bundle();
        // The fragment receives the endpoint serialized to bytes under this argument key.
        arguments.putByteArray("navigation_endpoint", endpoint.build().toByteArray());
        menu.setArguments(arguments);
        ((BaseFragment) menu).showNow(activity.getSupportFragmentManager(), "menu");
        return menu;
    }

    private static void click(View view) {
        // Idling afterwards lets posted work, such as running the command and dismissing the menu,
        // finish before the assertions.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    // The bottom sheet.

    @Test
    public void sheetShowsTheItemsMenuAndARowRunsItsCommand() {
        app.contextMenuService.putMenu("message1", pinAndReportMenu());
        LiveChatContextMenuBottomSheetFragment sheet = open(new LiveChatContextMenuBottomSheetFragment(), "message1");
        assertTrue(sheet.getDialog() instanceof BottomSheetDialog);
        assertTrue(sheet.getDialog().isShowing());
        // Before the looper idles, only the progress bar shows, because the menu has not arrived
        // yet.
        assertEquals(View.VISIBLE, sheet.progressBar.getVisibility());
        // The sheet's window spans the full width and sits at the bottom of the screen.
        WindowManager.LayoutParams window = sheet.getDialog().getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.width);
        assertEquals(Gravity.BOTTOM, window.gravity);

        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, sheet.progressBar.getVisibility());
        assertEquals(View.VISIBLE, sheet.headerText.getVisibility());
        assertEquals("Message", sheet.headerText.getText().toString());
        assertEquals(View.VISIBLE, sheet.separator.getVisibility());
        LinearLayout rows = sheet.menuContainer;
        // One row per item, in the menu's order.
        assertEquals(3, rows.getChildCount());
        View pin = rows.getChildAt(0);
        assertEquals("Pin", ((TextView) pin.findViewById(R.id.label)).getText().toString());
        assertNotNull(((ImageButton) pin.findViewById(R.id.icon)).getDrawable());
        assertEquals(View.VISIBLE, pin.findViewById(R.id.separator).getVisibility());
        View report = rows.getChildAt(1);
        assertEquals(View.GONE, report.findViewById(R.id.separator).getVisibility());
        assertTrue(report.hasOnClickListeners());
        View block = rows.getChildAt(2);
        assertFalse(block.isEnabled());
        // State 2 both disables the row and leaves it without a click listener.
        assertFalse(block.hasOnClickListeners());

        // Clicking a row runs its command and then removes the sheet.
        click(pin);
        assertEquals("Pinned", SectionHeadersTest.lastCommandMessage());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aRowWithOnlyACommandRunsIt() {
        app.contextMenuService.putMenu("message1", pinAndReportMenu());
        LiveChatContextMenuBottomSheetFragment sheet = open(new LiveChatContextMenuBottomSheetFragment(), "message1");
        ShadowLooper.idleMainLooper();
        // Report is a navigation item with a command but no endpoint, and its command still runs.
        click(sheet.menuContainer.getChildAt(1));
        assertEquals("Reported", SectionHeadersTest.lastCommandMessage());
    }

    @Test
    public void sheetWithoutHeaderKeepsItHidden() {
        app.contextMenuService.putMenu("message1", menu(null, navigationItem("Report", null, 0)));
        LiveChatContextMenuBottomSheetFragment sheet = open(new LiveChatContextMenuBottomSheetFragment(), "message1");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, sheet.headerText.getVisibility());
        assertEquals(View.GONE, sheet.separator.getVisibility());
        assertEquals(1, sheet.menuContainer.getChildCount());
    }

    @Test
    public void anEmptyMenuClosesTheSheet() {
        // A header with zero items still counts as empty.
        app.contextMenuService.putMenu("message1", menu("Message"));
        LiveChatContextMenuBottomSheetFragment sheet = open(new LiveChatContextMenuBottomSheetFragment(), "message1");
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aFailedRequestClosesTheSheet() {
        // No menu is stored under this key, so the request fails.
        LiveChatContextMenuBottomSheetFragment sheet = open(new LiveChatContextMenuBottomSheetFragment(), "unknown");
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void turningAPhoneToLandscapeClosesTheMenus() {
        app.contextMenuService.putMenu("message1", pinAndReportMenu());
        LiveChatContextMenuBottomSheetFragment sheet = open(new LiveChatContextMenuBottomSheetFragment(), "message1");
        // Both menus are open on the same activity at once, so one configuration change reaches
        // both.
        LiveChatItemContextMenuDialogFragment dialog = open(new LiveChatItemContextMenuDialogFragment(), "message1");
        ShadowLooper.idleMainLooper();
        // Copying the current configuration means only the orientation differs between the two
        // calls.
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_PORTRAIT;
        activity.onConfigurationChanged(turned);
        ShadowLooper.idleMainLooper();
        // Portrait leaves both menus open.
        assertTrue(sheet.isAdded());
        assertTrue(dialog.isAdded());

        // Only the change to landscape dismisses them.
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(turned);
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
        assertFalse(dialog.isAdded());
    }

    // The dialog.

    @Test
    public void dialogShowsTheItemsMenuAndARowRunsItsCommand() {
        app.contextMenuService.putMenu("message2", pinAndReportMenu());
        LiveChatItemContextMenuDialogFragment menu = open(new LiveChatItemContextMenuDialogFragment(), "message2");
        AlertDialog dialog = (AlertDialog) menu.getDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title is its own text, not the menu header "Message".
        assertEquals("Message options", shadowOf(dialog).getTitle().toString());
        assertEquals(View.VISIBLE, menu.progressBar.getVisibility());

        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, menu.progressBar.getVisibility());
        assertEquals(View.VISIBLE, menu.menuContainer.getVisibility());
        // The dialog builds the same three rows as the sheet, including the disabled Block row.
        assertEquals(3, menu.menuContainer.getChildCount());
        assertEquals("Report", ((TextView) menu.menuContainer.getChildAt(1).findViewById(R.id.label)).getText().toString());
        assertFalse(menu.menuContainer.getChildAt(2).isEnabled());

        click(menu.menuContainer.getChildAt(0));
        assertEquals("Pinned", SectionHeadersTest.lastCommandMessage());
        // The click closes the dialog window as well as removing the fragment.
        assertFalse(dialog.isShowing());
        assertFalse(menu.isAdded());
    }

    @Test
    public void anEmptyMenuOrAFailedRequestClosesTheDialog() {
        app.contextMenuService.putMenu("empty", menu("Message"));
        LiveChatItemContextMenuDialogFragment empty = open(new LiveChatItemContextMenuDialogFragment(), "empty");
        ShadowLooper.idleMainLooper();
        assertFalse(empty.isAdded());

        // After a failed request the fragment is removed and no longer holds a dialog.
        LiveChatItemContextMenuDialogFragment failed = open(new LiveChatItemContextMenuDialogFragment(), "unknown");
        ShadowLooper.idleMainLooper();
        assertFalse(failed.isAdded());
        assertNull(failed.getDialog());
    }
}
