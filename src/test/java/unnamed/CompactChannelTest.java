/*
 * Binds compact channel renderer messages through the activity's presenter into one row view set
 * as the activity content. It checks the row's texts, visibilities, avatar, padding, logged
 * events, subscribe flow and menu. Messages are built by writing protobuf-lite builder instances
 * directly, reusing command and menu helpers from SectionHeadersTest. Each bind passes a fresh
 * PresentContext carrying the app's interaction logger and list tracking bytes, then idles the
 * main looper; several tests rebind the same row to check that a later message resets what an
 * earlier one set. Subscribing goes through the app's subscription service, and the signed-out
 * test expects a tap without sign-in to change nothing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.GeneratedMessageLite;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CompactChannelTest {
    /**
     * Values written into Metadata.subscribed for the two button states.
     */
    private static final int NOT_SUBSCRIBED = 0;
    private static final int SUBSCRIBED = 1;

    private HostActivity activity;
    private AppComponent app;
    /**
     * Obtained once per test from the activity component; its single row is rebound by every bind
     * call in that test.
     */
    private CompactChannelRendererPresenter presenter;
    /**
     * Set as activity content so it is attached to a window and can be measured, which the
     * byline-wrapping test depends on.
     */
    private View row;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
        presenter = activity.activityComponent.compactChannelPresenter();
        row = presenter.getView();
        activity.setContentView(row);
    }

    // Messages, built with the app's message classes.

    private static Metadata subscribeButton(int subscribed) {
        // Uses a fixed channel id, which the tests later pass to the subscription service to check
        // the state.
        GeneratedMessageLite.Builder builder = Metadata.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((Metadata) builder.instance).channelId = "UC-cooking";
        ((Metadata) builder.instance).subscribed = subscribed;
        return (Metadata) builder.build();
    }

    /** A badge entry; flagged ones carry the text (null text: the entry's badge is unset). */
    private static TextEntry badge(boolean flagged, String text) {
        // Unflagged entries stay at defaults. Flagged ones get flags 2 and, when text is given, a
        // label with flags 1 holding it; the live badge test relies on a flagged entry without
        // text.
        GeneratedMessageLite.Builder entry = TextEntry.DEFAULT_INSTANCE.createBuilder();
        if (flagged) {
            entry.copyOnWrite();
            ((TextEntry) entry.instance).flags = 2;
            if (text != null) {
                GeneratedMessageLite.Builder label = LiveBadgeRenderer.DEFAULT_INSTANCE.createBuilder();
                label.copyOnWrite();
                ((LiveBadgeRenderer) label.instance).text = FormattedStrings.fromStrings(text);
                ((LiveBadgeRenderer) label.instance).flags = 1;
                ((TextEntry) entry.instance).formattedText = (LiveBadgeRenderer) label.build();
            }
        }
        return (TextEntry) entry.build();
    }

    private static Endpoint image(String url) {
        GeneratedMessageLite.Builder builder = Endpoint.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((Endpoint) builder.instance).url = url;
        ((Endpoint) builder.instance).presenceBits = 1;
        return (Endpoint) builder.build();
    }

    /**
     * Fills every field the row uses, and null counts leave those fields null. The navigation
     * endpoint and menu come from SectionHeadersTest, so a tap's command can be read back through
     * its lastCommandMessage.
     */
    private static CompactChannelRenderer channel(String videos, String subscribers, Metadata subscribe, TextEntry... badges) {
        GeneratedMessageLite.Builder builder = CompactChannelRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        CompactChannelRenderer channel = (CompactChannelRenderer) builder.instance;
        channel.title = FormattedStrings.fromStrings("Cooking");
        channel.thumbnail = image("https://example.com/cooking.png");
        channel.videoCountText = videos == null ? null : FormattedStrings.fromStrings(videos);
        channel.subscriberCountText = subscribers == null ? null : FormattedStrings.fromStrings(subscribers);
        channel.navigationEndpoint = SectionHeadersTest.dialogCommand("Opened Cooking");
        channel.menu = SectionHeadersTest.wrap(SectionHeadersTest.menu("Cooking", "Share", "Report"));
        channel.subscribeButton = subscribe;
        channel.trackingParams = "row-7";
        // The default badge list can't take additions, so a mutable copy is swapped in before the
        // loop.
        channel.badges = channel.badges.mutableCopyWithCapacity(4);
        for (TextEntry badge : badges) {
            channel.badges.add(badge);
        }
        return (CompactChannelRenderer) builder.build();
    }

    /**
     * A new context per bind; its tracking bytes are what the last test expects under the row's
     * R.id.logging_data tag.
     */
    private PresentContext bindState() {
        PresentContext state = new PresentContext();
        state.interactionLogger = app.interactionLogger;
        state.trackingParams = "list-3".getBytes(StandardCharsets.UTF_8);
        return state;
    }

    /**
     * Presents and then idles, so posted work is done before assertions; the recycled-row test
     * calls present directly to keep that work queued.
     */
    private void bind(CompactChannelRenderer channel) {
        presenter.present(bindState(), channel);
        ShadowLooper.idleMainLooper();
    }

    private View view(int id) {
        return row.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private View bell() {
        return view(R.id.subscription_notification_view);
    }

    /**
     * Rounds dp × density to whole pixels the way the assertions need, e.g. 12 dp at density 1.5
     * is 18 px.
     */
    private int px(float dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Clicks subscribe and idles, so the service's answer or a confirmation dialog is in place
     * before checks.
     */
    private void tapSubscribe() {
        view(R.id.subscribe_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Signed in and not subscribed, the row joins subscriber and video counts in the byline with a
     * middle dot, while the separate count views and the purchase button stay gone. Subscribing
     * flips the label and shows the bell; tapping the row runs its navigation command, and menu
     * item 1 runs "Report".
     */
    @Test
    public void theCompactChannelRowShowsTheChannelAndItsTapsWork() {
        app.subscriptionService.signIn("anna@example.com");
        bind(channel("300 videos", "1.2M subscribers", subscribeButton(NOT_SUBSCRIBED)));

        assertTrue(row.isAttachedToWindow());
        assertEquals("Cooking", text(R.id.channel_name));
        assertEquals("1.2M subscribers \u00b7 300 videos", text(R.id.channel_byline));
        assertEquals(View.VISIBLE, view(R.id.channel_byline).getVisibility());
        assertEquals(View.GONE, view(R.id.video_count).getVisibility());
        assertEquals(View.GONE, view(R.id.subscriber_count).getVisibility());
        assertEquals(View.GONE, view(R.id.purchase_button).getVisibility());
        // The loader's drawable for this URL is a ColorDrawable, so colors are compared rather
        // than objects.
        assertEquals(((ColorDrawable) app.imageLoader.load("https://example.com/cooking.png")).getColor(),
                ((ColorDrawable) ((ImageView) view(R.id.channel_avatar)).getDrawable()).getColor());
        // Binding is expected to log a tracking event, and the row tap below logs an interaction
        // with a different payload.
        assertTrue(app.interactionLogger.events.contains("event TrackingEvent{726f772d37}"));
        assertEquals("Subscribe", text(R.id.subscribe_button));

        tapSubscribe();
        assertEquals("Subscribed", text(R.id.subscribe_button));
        assertTrue(app.subscriptionService.isSubscribed("UC-cooking"));
        assertEquals(View.VISIBLE, bell().getVisibility());

        row.performClick();
        assertEquals("Opened Cooking", SectionHeadersTest.lastCommandMessage());
        assertTrue(app.interactionLogger.events.contains("interaction TrackingEvent{6c6973742d33}"));

        view(R.id.contextual_menu_anchor).performClick();
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Cooking", menu.getTitle().toString());
        menu.clickOnItem(1);
        assertEquals("Report", SectionHeadersTest.lastCommandMessage());
    }

    @Test
    public void withoutASubscribeButtonTheCountsShowInsteadOfTheByline() {
        // Without a subscribe button, the byline and button container hide and each count shows in
        // its own view. A null video count hides only that view, and binding a button again brings
        // the byline layout back.
        bind(channel("300 videos", "1.2M subscribers", null));
        assertEquals(View.GONE, view(R.id.channel_byline).getVisibility());
        assertEquals(View.GONE, view(R.id.channel_subscribe_button_container).getVisibility());
        assertEquals("300 videos", text(R.id.video_count));
        assertEquals("1.2M subscribers", text(R.id.subscriber_count));
        assertEquals(View.VISIBLE, view(R.id.video_count).getVisibility());

        bind(channel(null, "1.2M subscribers", null));
        assertEquals(View.GONE, view(R.id.video_count).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.subscriber_count).getVisibility());

        bind(channel("300 videos", "1.2M subscribers", subscribeButton(NOT_SUBSCRIBED)));
        assertEquals(View.VISIBLE, view(R.id.channel_subscribe_button_container).getVisibility());
        assertEquals(View.GONE, view(R.id.video_count).getVisibility());
    }

    @Test
    public void theBylineDropsEmptyPartsAndHidesWhenBothAreEmpty() {
        // Null parts are dropped from the byline with no separator left behind; with both null it
        // hides, while the subscribe button still shows.
        bind(channel(null, "1.2M subscribers", subscribeButton(NOT_SUBSCRIBED)));
        assertEquals("1.2M subscribers", text(R.id.channel_byline));

        bind(channel(null, null, subscribeButton(NOT_SUBSCRIBED)));
        assertEquals(View.GONE, view(R.id.channel_byline).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.channel_subscribe_button_container).getVisibility());
    }

    @Test
    public void theBylinePutsEachPartOnItsOwnLineWhenTheyDoNotFit() {
        // At 120 px wide the joined byline doesn't fit, so each part goes on its own line; at 4000
        // px it rejoins with the dot. The row is rebound after each resize so the choice is made
        // against the new width.
        activity.setContentView(row, new ViewGroup.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT));
        ShadowLooper.idleMainLooper();
        bind(channel("300 videos", "1.2M subscribers", subscribeButton(NOT_SUBSCRIBED)));
        assertEquals("1.2M subscribers\n300 videos", text(R.id.channel_byline));

        activity.setContentView(row, new ViewGroup.LayoutParams(4000, ViewGroup.LayoutParams.WRAP_CONTENT));
        ShadowLooper.idleMainLooper();
        bind(channel("300 videos", "1.2M subscribers", subscribeButton(NOT_SUBSCRIBED)));
        assertEquals("1.2M subscribers \u00b7 300 videos", text(R.id.channel_byline));
    }

    /**
     * A tap while subscribed asks for confirmation, naming the channel title. The negative button
     * keeps the subscription; the positive one ends it, hides the bell and updates the service.
     */
    @Test
    public void unsubscribingAsksFirstNamingTheChannel() {
        app.subscriptionService.signIn("anna@example.com");
        bind(channel("300 videos", "1.2M subscribers", subscribeButton(SUBSCRIBED)));
        assertEquals("Subscribed", text(R.id.subscribe_button));
        assertEquals(View.VISIBLE, bell().getVisibility());

        tapSubscribe();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unsubscribe from Cooking?", shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Subscribed", text(R.id.subscribe_button));

        tapSubscribe();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Subscribe", text(R.id.subscribe_button));
        assertEquals(View.GONE, bell().getVisibility());
        assertFalse(app.subscriptionService.isSubscribed("UC-cooking"));
    }

    @Test
    public void signedOutASubscribeTapChangesNothing() {
        // No signIn call here, so the tap leaves both the label and the service unchanged.
        bind(channel("300 videos", "1.2M subscribers", subscribeButton(NOT_SUBSCRIBED)));
        tapSubscribe();
        assertEquals("Subscribe", text(R.id.subscribe_button));
        assertFalse(app.subscriptionService.isSubscribed("UC-cooking"));
    }

    @Test
    public void anAnswerAfterTheRowWasRecycledLeavesTheButtonAlone() {
        app.subscriptionService.signIn("anna@example.com");
        // present without idling leaves the service's answer queued, and unbinding before idling
        // makes it arrive for a recycled row. That row keeps its label and has its click listeners
        // removed.
        presenter.present(bindState(), channel("300 videos", "1.2M subscribers", subscribeButton(NOT_SUBSCRIBED)));
        view(R.id.subscribe_button).performClick();
        presenter.unbind(new ItemUnbindContext());
        ShadowLooper.idleMainLooper();
        assertEquals("Subscribe", text(R.id.subscribe_button));
        assertFalse(view(R.id.subscribe_button).hasOnClickListeners());
        assertFalse(row.hasOnClickListeners());
    }

    /**
     * The bell is a ViewStub until the first subscribe inflates it as an ImageView with no start
     * padding; padding and minimum width are applied on a later bind that finds it inflated. The
     * width cap is 48 dp less the 12 dp start padding, e.g. 96 − 24 = 72 px at density 2.
     */
    @Test
    public void theBellGetsItsPaddingAndWidthCapOnceItExists() {
        app.subscriptionService.signIn("anna@example.com");
        bind(channel("300 videos", "1.2M subscribers", subscribeButton(NOT_SUBSCRIBED)));
        assertTrue(bell() instanceof ViewStub);
        tapSubscribe();
        View bell = bell();
        assertTrue(bell instanceof ImageView);
        assertEquals(0, bell.getPaddingStart());

        bind(channel("300 videos", "1.2M subscribers", subscribeButton(SUBSCRIBED)));
        assertEquals(px(12), bell.getPaddingStart());
        assertEquals(px(6), bell.getPaddingTop());
        assertEquals(px(6), bell.getPaddingBottom());
        assertEquals(0, bell.getPaddingEnd());
        assertEquals(px(48) - px(12), bell.getMinimumWidth());
    }

    @Test
    public void theLiveBadgeIsTheFirstFlaggedEntrysText() {
        // Only the first flagged entry decides the badge: an unflagged entry is skipped, and when
        // the first flagged entry has no text the badge hides even though a later one says "NEW".
        bind(channel("1 video", "2 subscribers", null, badge(false, null), badge(true, "LIVE"), badge(true, "NEW")));
        TextView live = (TextView) view(R.id.live_badge);
        assertEquals("LIVE", live.getText().toString());
        assertEquals(View.VISIBLE, live.getVisibility());

        // Rebinding without badges hides the badge that the previous bind showed.
        bind(channel("1 video", "2 subscribers", null));
        assertEquals(View.GONE, live.getVisibility());

        bind(channel("1 video", "2 subscribers", null, badge(true, null), badge(true, "NEW")));
        assertEquals(View.GONE, live.getVisibility());
    }

    @Test
    public void withoutAnAvatarOrMenuThePlaceholderShowsAndTheAnchorHides() {
        // Clears thumbnail, menu and tracking params on a copy of a normal channel. The event
        // count taken before binding shows nothing new is logged, the avatar falls back to the
        // placeholder resource and the menu anchor hides.
        GeneratedMessageLite.Builder builder = channel("1 video", null, null).toBuilder();
        builder.copyOnWrite();
        ((CompactChannelRenderer) builder.instance).thumbnail = null;
        ((CompactChannelRenderer) builder.instance).menu = null;
        ((CompactChannelRenderer) builder.instance).trackingParams = "";
        int events = app.interactionLogger.events.size();
        bind((CompactChannelRenderer) builder.build());

        assertEquals(R.drawable.missing_avatar,
                shadowOf(((ImageView) view(R.id.channel_avatar)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, view(R.id.contextual_menu_anchor).getVisibility());
        assertEquals(events, app.interactionLogger.events.size());
        // The row's logging tag still holds the bind context's tracking bytes.
        assertArrayEquals("list-3".getBytes(StandardCharsets.UTF_8), (byte[]) row.getTag(R.id.logging_data));
    }
}
