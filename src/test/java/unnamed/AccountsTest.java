/*
 * Robolectric tests for account screens built from the app and activity components of a freshly
 * launched HostActivity. They cover the who's-watching picker adapter, the switched-account dialog
 * that SupervisedAccountController builds, the child account state it keeps in a data store, the
 * signed-in user id that IncognitoSessionManager keeps, and the accessibility list builder.
 * Messages are built either by writing builder fields directly after copyOnWrite or through
 * FormattedStrings. Some work finishes on the main looper or in the background, so tests idle the
 * looper or poll before they assert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private HostActivity activity;
    private AppComponent app;

    /**
     * Runs before each test, so every test gets a new activity and reads app state from that
     * launch.
     */
    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    private static Endpoint image(String url) {
        // copyOnWrite gives the builder its own instance, so the direct field writes below do not
        // touch the shared default instance.
        GeneratedMessageLite.Builder builder = Endpoint.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((Endpoint) builder.instance).url = url;
        ((Endpoint) builder.instance).presenceBits = 1;
        return (Endpoint) builder.build();
    }

    /**
     * Nests the message renderer in a DialogHolder, then in a ShowDialogCommand, which becomes an
     * InnertubeCommand extension. Running the command shows an AlertDialog with the title as its
     * message.
     */
    private static InnertubeCommand dialogCommand(String title) {
        MessageDialogRenderer.Builder dialog = MessageDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        dialog.setMessageText(FormattedStrings.fromStrings(title));
        GeneratedMessageLite.Builder holder = DialogHolder.DEFAULT_INSTANCE.createBuilder();
        holder.copyOnWrite();
        ((DialogHolder) holder.instance).renderer = dialog.build();
        GeneratedMessageLite.Builder show = ShowDialogCommand.DEFAULT_INSTANCE.createBuilder();
        show.copyOnWrite();
        ((ShowDialogCommand) show.instance).dialog = (DialogHolder) holder.build();
        GeneratedMessageLite.ExtendableBuilder command = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        command.setExtension(ShowDialogCommand.extension, show.build());
        return (InnertubeCommand) command.build();
    }

    /**
     * The last number is 1000 plus the id's length, so "Anna" gets 1004, the logging token that
     * the first test expects to see attached.
     */
    private static AvatarItem avatar(String id, Endpoint image, int border, InnertubeCommand command) {
        return new AvatarItem(id, image, new IconInfo(IconType.ADD.ordinal()), new IconInfo(IconType.SUPERVISED.ordinal()), null,
                border, FormattedStrings.fromStrings(id), FormattedStrings.fromStrings("Signed in"), 1000 + id.length(), command);
    }

    /**
     * Setting the list as content view lays it out, so its children exist right after a list is
     * submitted.
     */
    private RecyclerView picker(WhosWatchingAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void theWhosWatchingPickerShowsTheAccountsAndRunsTheTappedOnesCommand() {
        // A page is attached to the logger first, so the rows can log their own attach events
        // against it.
        app.interactionLogger.attachPage(LoggingTokens.create(1), null, null);
        WhosWatchingAdapter adapter = activity.activityComponent.whosWatchingAdapter();
        RecyclerView list = picker(adapter);
        DecoHeaderRenderer header = new DecoHeaderRenderer(FormattedStrings.fromStrings("Who's watching?"), null, null);
        AvatarItem anna = avatar("Anna", image("https://example.com/anna.png"), 3, dialogCommand("Hi Anna"));
        AvatarItem add = avatar("Add", null, 1, dialogCommand("Add an account"));
        ChannelItem channel = new ChannelItem("Cooking", image("https://example.com/cook.png"), null, null, new IconInfo(IconType.LOCK.ordinal()),
                1, FormattedStrings.fromStrings("Cooking"), FormattedStrings.fromStrings("Channel"), 7, dialogCommand("Cooking"));
        // The submitted list is a header, an avatar with an image and border 3, one with no image
        // and border 1, and a channel with a lock icon.
        adapter.getItems().submitList(List.of(header, anna, add, channel));

        assertEquals(4, list.getChildCount());
        assertEquals("Who's watching?", ((TextView) list.getChildAt(0).findViewById(R.id.deco_title)).getText().toString());
        View annaRow = list.getChildAt(1);
        assertEquals("Anna", ((TextView) annaRow.findViewById(R.id.info_name)).getText().toString());
        assertEquals("Signed in", ((TextView) annaRow.findViewById(R.id.info_description_text)).getText().toString());
        assertNotNull(((ImageView) annaRow.findViewById(R.id.avatar_image)).getDrawable());
        // Border 3 gives the selected border, while the border-1 "Add" row below uses the default
        // border.
        assertEquals(View.VISIBLE, annaRow.findViewById(R.id.avatar_border_selected).getVisibility());
        assertEquals(View.VISIBLE, annaRow.findViewById(R.id.avatar_icon).getVisibility());
        View addRow = list.getChildAt(2);
        assertEquals(View.VISIBLE, addRow.findViewById(R.id.add_icon).getVisibility());
        assertEquals(View.VISIBLE, addRow.findViewById(R.id.avatar_border_default).getVisibility());
        // The channel's lock icon shows up as the description icon.
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.info_description_icon).getVisibility());
        assertTrue(app.interactionLogger.events.contains("attached " + LoggingTokens.create(1004)));

        annaRow.performClick();
        // Running the main looper lets the dialog that the click posts get shown.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hi Anna", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aChangedCommandRebindsOnlyTheClickAndResetReplacesTheList() {
        WhosWatchingAdapter adapter = activity.activityComponent.whosWatchingAdapter();
        RecyclerView list = picker(adapter);
        Endpoint image = image("https://example.com/anna.png");
        FormattedText title = FormattedStrings.fromStrings("Anna");
        FormattedText subtitle = FormattedStrings.fromStrings("Signed in");
        // The two items below differ only in their command.
        AvatarItem before = new AvatarItem("Anna", image, null, null, null, 1, title, subtitle, 5, dialogCommand("Old"));
        adapter.getItems().submitList(List.of(before));
        View row = list.getChildAt(0);
        TextView name = row.findViewById(R.id.info_name);
        // Writing the name directly lets the test see whether the next submit rebinds the text.
        name.setText("untouched");

        // Every field but the command matches, so the name keeps its manual text and only the
        // click listener takes the new command.
        adapter.getItems().submitList(List.of(new AvatarItem("Anna", image, null, null, null, 1, title, subtitle, 5, dialogCommand("New"))));
        assertEquals("only the click is bound again", "untouched", name.getText().toString());
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("New", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Resetting drops all items.
        adapter.resetItems();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void aRecycledRowClearsItsImageAndShowsOnlyItsNewItem() {
        WhosWatchingAdapter adapter = activity.activityComponent.whosWatchingAdapter();
        RecyclerView list = picker(adapter);
        // With no image, the row shows the add icon.
        adapter.getItems().submitList(List.of(avatar("Add", null, 3, dialogCommand("Add"))));
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.add_icon).getVisibility());

        // The one existing row is reused for Ben, and Cy gets a second row.
        adapter.getItems().submitList(List.of(avatar("Ben", image("https://example.com/ben.png"), 1, dialogCommand("Ben")),
                avatar("Cy", null, 1, dialogCommand("Cy"))));
        assertTrue("the holder was recycled", list.getChildAt(0) == row);
        // Binding a new item must hide views left visible by the old one: the add icon and the
        // selected border.
        assertEquals(View.GONE, row.findViewById(R.id.add_icon).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.avatar_border_selected).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.avatar_border_default).getVisibility());
        // Cy has no image, so its row has no drawable.
        assertNull("recycling clears the image", ((ImageView) list.getChildAt(1).findViewById(R.id.avatar_image)).getDrawable());
    }

    @Test
    public void atLargeFontScalesTheRowWidens() {
        // At font scale 1.5 the row must grow by 0.5 × 0.6 of its base width. A base of 100 px
        // gives 130 px.
        activity.getResources().getConfiguration().fontScale = 1.5f;
        WhosWatchingAdapter adapter = activity.activityComponent.whosWatchingAdapter();
        RecyclerView list = picker(adapter);
        adapter.getItems().submitList(List.of(avatar("Anna", null, 1, dialogCommand("Anna"))));
        int base = activity.getResources().getDimensionPixelSize(R.dimen.avatar_info_container_width);
        assertEquals(Math.round(0.5f * 0.6f * base + base), list.getChildAt(0).getLayoutParams().width);
    }

    private static String text(FormattedText text) {
        return FormattedStrings.toSpanned(text).toString();
    }

    @Test
    public void theSwitchedAccountDialogNamesTheAccountOrSaysTheSessionEnded() {
        // A known display name goes into the message, an unknown account falls back to its email,
        // and a null identity gives an untitled session-ended message.
        SupervisedAccountController controller = app.supervisedAccountController();
        app.accountService.putDisplayName("anna@example.com", "Anna");
        InnertubeCommand command = controller.buildSwitchedAccountMessage(new AccountIdentity("anna@example.com"));
        MessageDialogRenderer dialog = ((ShowDialogCommand) command.getExtension(ShowDialogCommand.extension)).dialog.renderer;
        assertEquals(activity.getString(R.string.switched_account_title), text(dialog.title));
        assertEquals(activity.getString(R.string.supervised_auto_terminated_message, "Anna"), text(dialog.messageText));
        assertEquals(activity.getString(R.string.got_it), text(dialog.button.buttonRenderer.text));

        MessageDialogRenderer unknown = ((ShowDialogCommand) controller.buildSwitchedAccountMessage(new AccountIdentity("ben@example.com"))
                .getExtension(ShowDialogCommand.extension)).dialog.renderer;
        assertEquals(activity.getString(R.string.supervised_auto_terminated_message, "ben@example.com"), text(unknown.messageText));

        MessageDialogRenderer ended = ((ShowDialogCommand) controller.buildSwitchedAccountMessage(null)
                .getExtension(ShowDialogCommand.extension)).dialog.renderer;
        assertNull(ended.title);
        assertEquals(activity.getString(R.string.supervised_auto_terminated_message_error), text(ended.messageText));
    }

    private ChildAccountState stored() throws Exception {
        // Blocks until the data store's current value is read.
        return (ChildAccountState) app.childAccountStore.dataStore.getData().get();
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 10 ms each time, so a
     * background write gets at least about two seconds to land. The data store is read again for
     * the return value.
     */
    private ChildAccountState awaitStored(java.util.function.Predicate<ChildAccountState> done) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.test(stored())) {
                return stored();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("never stored");
    }

    @Test
    public void theChildAccountStateIsStampedClearedAndFetchedIntoTheStore() throws Exception {
        SupervisedAccountController controller = app.supervisedAccountController();
        // Refreshing stamps the current time, in seconds, within a 5 s margin.
        controller.refreshChildAccountState();
        ProtoTimestamp stamp = stored().delegatedChildLact;
        assertNotNull(stamp);
        assertTrue(Math.abs(stamp.seconds - System.currentTimeMillis() / 1000) < 5);

        // The account service now reports a supervised state with no stamp. Storing that fetch
        // must still keep the stamp already in the store.
        app.accountService.setChildAccountState(new ChildAccountState(true, null));
        controller.fetchAndStoreChildState();
        ChildAccountState fetched = awaitStored(state -> state.supervised);
        assertEquals("the fetch keeps the stamp it was given", stamp, fetched.delegatedChildLact);

        // Clearing removes only the stamp, and the supervised flag stays.
        controller.clearDelegatedChildLact();
        assertNull(stored().delegatedChildLact);
        assertTrue(stored().supervised);
    }

    @Test
    public void aFailedFetchLeavesTheStoreAsItWas() throws Exception {
        SupervisedAccountController controller = app.supervisedAccountController();
        // No child state was given to the account service, so the fetch fails. There is nothing to
        // wait for, so the loop just gives it 20 idle-and-sleep rounds.
        controller.fetchAndStoreChildState();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertFalse(stored().supervised);
        assertNull(stored().delegatedChildLact);
    }

    @Test
    public void theIncognitoUserIdIsKeptInPreferencesOrInTheStoreWhenIncognitoIsOn() throws Exception {
        IncognitoSessionManager manager = app.incognitoSessionManager();
        SharedPreferences preferences = activity.getSharedPreferences("incognito", 0);
        // With incognito off, the id is written to the "incognito" preferences.
        manager.setSignedInUserId("user-1").get();
        assertEquals("user-1", preferences.getString("pre_incognito_signed_in_user_id", null));
        assertEquals("user-1", manager.getSignedInUserId().get());
        manager.clearSignedInUser().get();
        // After clearing, the id reads back as empty, not null.
        assertEquals("", manager.getSignedInUserId().get());

        // With incognito on, the id goes to the store and the preferences stay untouched.
        app.configProvider.config = new ServiceConfig(new ClientSettings(new IncognitoSettings(true)));
        manager.setSignedInUserId("user-2").get();
        assertFalse(preferences.contains("pre_incognito_signed_in_user_id"));
        assertEquals("user-2", manager.getSignedInUserId().get());
        // An incognito id maps to the signed-in user while one is set. After reset it maps to
        // itself.
        assertEquals("user-2", manager.mapUserId("incognito-7").get());
        assertEquals(Map.of("pre_incognito_signed_in_user_id", "user-2"), manager.getAll().get());
        manager.reset().get();
        assertEquals("", manager.getSignedInUserId().get());
        assertEquals("incognito-7", manager.mapUserId("incognito-7").get());
    }

    @Test
    public void theAccessibilityListBuilderKeepsItsEventsAndItemsInOrder() {
        // A builder of events and items, used under the type its accessor returns.
        IncognitoSessionManager builder = app.accessibilityListBuilder();
        BuildItem item = new BuildItem() {
        };
        builder.addMessage("Loading");
        builder.addItem(item);
        builder.addMessage("Done");
        AccessibilityHelper first = builder.build();
        // Two messages give two events, and the item goes to its own list, not among the events.
        assertEquals(2, first.events.size());
        assertEquals("Done", ((MessageEvent) first.events.get(1)).message);
        assertEquals(List.of(item), first.items);
        // Building twice hands out the same pending result.
        assertTrue(first.pendingResult == builder.build().pendingResult);
    }
}
