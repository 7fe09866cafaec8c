/*
 * Robolectric tests for pairing with a TV. They cover the PairWithTvFragment list of routes and
 * code rows, the UseTvCodeFragment that takes a twelve-digit code, and the paired-screen list
 * controller. Each test seeds the app component's media router routes, paired screens or
 * lounge-server codes, then opens a fragment into the activity's content view. It clicks or types,
 * idles the main looper, and reads back views, the session registry, the paired screens or the
 * interaction log. A successful connect shows up as the session registry's current screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

import androidx.mediarouter.media.MediaRouter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TvPairingTest {
    private HostActivity activity;
    private AppComponent app;
    private FragmentManager fragments;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
        fragments = activity.getSupportFragmentManager();
    }

    /**
     * Builds a route in a single category with empty extras; the category decides whether the
     * pairing list shows it.
     */
    static MediaRouter.RouteInfo tv(String id, String name, String category) {
        return new MediaRouter.RouteInfo(id, name, List.of(category), new Bundle());
    }

    /**
     * commitNow attaches the fragment synchronously, and the idle then runs anything it posted, so
     * the returned view is ready to inspect.
     */
    private View open(Fragment fragment) {
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.getView();
    }

    /**
     * Collects the TV rows in display order. Every child of the container is expected to be a
     * TextView, and any other child would make the cast fail.
     */
    private static List<TextView> rows(View screen) {
        ViewGroup container = screen.findViewById(R.id.available_tv_container);
        List<TextView> rows = new java.util.ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            rows.add((TextView) container.getChildAt(i));
        }
        return rows;
    }

    /**
     * Idles after the click, so dialogs, list updates and transactions the click handler posted
     * are done before assertions.
     */
    private void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sends a down and an up event per character. '<' becomes the delete key and a digit d becomes
     * KEYCODE_0 + d, so '7' presses KEYCODE_7. Only digits and '<' are used by the tests.
     */
    private static void type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            int code = key == '<' ? KeyEvent.KEYCODE_DEL : KeyEvent.KEYCODE_0 + (key - '0');
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    @Test
    public void pairWithTvListsTheTvsAndConnectsOrDisconnectsTheOneTapped() {
        // Only the MDX and remote-playback routes are listed. The lamp's other category keeps it
        // out, which leaves two rows in the order the routes were added.
        app.mediaRouter.addRoute(tv("tv1", "Living room", MdxRouteChecker.CATEGORY_MDX));
        app.mediaRouter.addRoute(tv("tv2", "Kitchen", MdxRouteChecker.CATEGORY_REMOTE_PLAYBACK));
        app.mediaRouter.addRoute(tv("lamp", "Lamp", "other.category"));
        PairWithTvFragment fragment = new PairWithTvFragment();
        View screen = open(fragment);
        assertTrue(fragment.hasMenu);

        List<TextView> rows = rows(screen);
        assertEquals(2, rows.size());
        assertEquals("Living room", rows.get(0).getText().toString());
        assertEquals("Kitchen", rows.get(1).getText().toString());
        // With TVs found, the empty-state title is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.no_tvs_found_title).getVisibility());

        // Tapping a row first shows a notice dialog, and only its positive button connects; the
        // next test checks the negative side.
        click(rows.get(0));
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        click(gate.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("tv1", app.sessionRegistry.getSession().getScreen().id);
        // The connected row's label gains a suffix. Connecting logs one interaction token, and
        // disconnecting below logs another.
        assertEquals("Living room (connected)", rows(screen).get(0).getText().toString());
        assertTrue(app.interactionLogger.events.contains("interaction " + LoggingTokens.create(27847)));

        // Tapping the connected row again disconnects instead of reconnecting, and the label
        // returns to the bare name.
        click(rows(screen).get(0));
        assertNull(app.sessionRegistry.getSession());
        assertEquals("Living room", rows(screen).get(0).getText().toString());
        assertTrue(app.interactionLogger.events.contains("interaction " + LoggingTokens.create(27848)));
    }

    @Test
    public void aTvIsNotConnectedWhenTheUserCancelsTheSignedOutNotice() {
        app.mediaRouter.addRoute(tv("tv1", "Living room", MdxRouteChecker.CATEGORY_MDX));
        View screen = open(new PairWithTvFragment());
        click(rows(screen).get(0));
        // Choosing the negative button leaves no session.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(app.sessionRegistry.getSession());
    }

    @Test
    public void withNoTvsTheEmptyStateShowsUntilATvAppearsAndTheHeaderFollowsTheNetwork() {
        // With no routes, the list is empty, the no-TVs button shows and the header reads the
        // available-TVs text.
        View screen = open(new PairWithTvFragment());
        assertTrue(rows(screen).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_tvs_found_button).getVisibility());
        assertEquals(activity.getString(R.string.mdx_pair_with_tv_available_tvs),
                ((TextView) screen.findViewById(R.id.header)).getText().toString());

        // A route added while the screen is open shows up after the looper runs, and that also
        // hides the empty-state button.
        app.mediaRouter.addRoute(tv("tv1", "Living room", MdxRouteChecker.CATEGORY_MDX));
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows(screen).size());
        assertEquals(View.GONE, screen.findViewById(R.id.no_tvs_found_button).getVisibility());

        // Clearing the active network and sending the connectivity broadcast switches the header
        // to the no-network text.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.mdx_pair_with_tv_no_network),
                ((TextView) screen.findViewById(R.id.header)).getText().toString());
    }

    @Test
    public void theRowsOpenTheCodeScreenDeleteTheCodesAndOpenHelp() {
        // A paired screen makes the delete-codes row visible. Clicking it empties the paired
        // screens and hides the row.
        app.pairedScreens.add(new MdxScreen("p1", "Bedroom"));
        View screen = open(new PairWithTvFragment());
        View delete = screen.findViewById(R.id.delete_tv_codes_title);
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        assertTrue(app.pairedScreens.getScreens().isEmpty());
        assertEquals(View.GONE, delete.getVisibility());

        // The help row starts a VIEW intent whose data is the help URL string.
        click(screen.findViewById(R.id.not_finding_tv_title));
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(activity.getString(R.string.mdx_pair_with_tv_help_url), help.getDataString());

        // The TV-code row puts UseTvCodeFragment into the content container.
        // executePendingTransactions flushes any transaction still queued, so the lookup by
        // container id sees the new fragment.
        click(screen.findViewById(R.id.tv_code));
        fragments.executePendingTransactions();
        assertTrue(fragments.findFragmentById(android.R.id.content) instanceof UseTvCodeFragment);
    }

    @Test
    public void aFullTvCodeIsGroupedPairedWithTheTvShowingItAndConnects() {
        // The lounge server maps only this code to the Den TV screen.
        app.loungeServer.putUpCode("123456789012", new MdxScreen("tv9", "Den TV"));
        View screen = open(new UseTvCodeFragment());
        EditText code = screen.findViewById(R.id.tv_code);
        Button connect = screen.findViewById(R.id.connect);
        // Connect stays disabled until a code has been looked up.
        assertFalse(connect.isEnabled());

        // Twelve digits are shown in three-digit groups, 123 456 789 012, and the cursor stays at
        // the very end despite the inserted spaces. The end drawable, index 2 of the relative
        // drawables, holds a spinner while the lookup is pending.
        type(code, "123456789012");
        assertEquals("123 456 789 012", code.getText().toString());
        assertEquals(code.length(), code.getSelectionEnd());
        assertNotNull("the spinner shows while pairing", code.getCompoundDrawablesRelative()[2]);

        // Running the looper finishes the lookup. The spinner is cleared, connect turns on, and
        // the button's tag carries the found screen's id, which the click then connects to.
        ShadowLooper.idleMainLooper();
        assertNull(code.getCompoundDrawablesRelative()[2]);
        assertTrue(connect.isEnabled());
        assertEquals("tv9", connect.getTag(R.id.device_id_from_button_tag));
        click(connect);
        assertEquals("tv9", app.sessionRegistry.getSession().getScreen().id);
    }

    @Test
    public void withTheConnectPillServedThePillConnectsToThePairedTv() {
        // With the connect-pill flag served, the plain connect button is gone and the pill takes
        // its place, connecting to the same looked-up screen.
        app.servedFlags.put(ViewStateStore.CONNECT_PILL, true);
        app.loungeServer.putUpCode("123456789012", new MdxScreen("tv9", "Den TV"));
        View screen = open(new UseTvCodeFragment());
        assertEquals(View.GONE, screen.findViewById(R.id.connect).getVisibility());
        TextView pill = screen.findViewById(R.id.connect_pill);
        assertEquals(View.VISIBLE, pill.getVisibility());

        type(screen.findViewById(R.id.tv_code), "123456789012");
        ShadowLooper.idleMainLooper();
        click(pill);
        assertEquals("tv9", app.sessionRegistry.getSession().getScreen().id);
    }

    @Test
    public void deletingAfterAGroupRemovesTheSpaceWithItsDigit() {
        View screen = open(new UseTvCodeFragment());
        EditText code = screen.findViewById(R.id.tv_code);
        // Ten digits read "123 456 789 0". One delete removes the 0 but keeps the space, giving
        // "123 456 789 ". A second delete takes the space together with the 9, giving "123 456
        // 78". Typing 9 again restores the trailing space after the third group.
        type(code, "1234567890");
        assertEquals("123 456 789 0", code.getText().toString());
        type(code, "<");
        assertEquals("123 456 789 ", code.getText().toString());
        type(code, "<");
        assertEquals("123 456 78", code.getText().toString());
        type(code, "9");
        assertEquals("123 456 789 ", code.getText().toString());
    }

    @Test
    public void aCodeThatNoTvShowsIsRefused() {
        app.loungeServer.putUpCode("123456789012", new MdxScreen("tv9", "Den TV"));
        View screen = open(new UseTvCodeFragment());
        EditText code = screen.findViewById(R.id.tv_code);
        // A twelve-digit code the server does not know sets the field's error text, keeps connect
        // disabled and pairs nothing.
        type(code, "999999999999");
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.mdx_use_tv_code_error), code.getError().toString());
        assertFalse(screen.findViewById(R.id.connect).isEnabled());
        assertTrue(app.pairedScreens.getScreens().isEmpty());
    }

    @Test
    public void theTypedCodeSurvivesTheScreenBeingMadeAgainAndLearnMoreOpensHelp() {
        UseTvCodeFragment fragment = new UseTvCodeFragment();
        View screen = open(fragment);
        // Four digits show as "123 4". The fragment's state is saved and the fragment is removed;
        // a new fragment given that saved state restores the grouped text.
        type(screen.findViewById(R.id.tv_code), "1234");
        Fragment.SavedState saved = fragments.saveFragmentInstanceState(fragment);
        fragments.beginTransaction().remove(fragment).commitNow();

        UseTvCodeFragment again = new UseTvCodeFragment();
        again.setInitialSavedState(saved);
        View restored = open(again);
        assertEquals("123 4", ((EditText) restored.findViewById(R.id.tv_code)).getText().toString());

        // Learn more starts an activity whose data is the learn-more URL string.
        click(restored.findViewById(R.id.learn_more));
        assertEquals(activity.getString(R.string.mdx_use_tv_code_learn_more_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void thePairedScreenListAsksBeforeRemovingAScreen() {
        app.pairedScreens.add(new MdxScreen("p1", "Bedroom"));
        PairWithTvFragment fragment = new PairWithTvFragment();
        open(fragment);
        // The controller comes from the fragment's generated component. It is bound to a separate
        // container added to the activity and fills it with one row for the one paired screen.
        ScreenListController list = new FragmentComponentManager(fragment, true).generatedComponent().screenListController();
        LinearLayout container = new LinearLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(-1, -2));
        list.bind(container);
        assertEquals(1, container.getChildCount());

        // Clicking a row only shows a confirmation. Its positive button removes the screen, drops
        // the row and logs an interaction.
        click(container.getChildAt(0));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(app.pairedScreens.getScreens().isEmpty());
        assertEquals(0, container.getChildCount());
        assertTrue(app.interactionLogger.events.contains("interaction " + LoggingTokens.create(27858)));
    }
}
