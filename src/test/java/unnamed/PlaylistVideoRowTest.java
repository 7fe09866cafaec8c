/*
 * Renders playlist video rows through a RecyclerView whose adapter asks the activity component for
 * each row's view holder. It then checks text, badges, overlays, menus, clicks, drag handles,
 * engagement bars, offline logging and swipe actions. Rows are built as renderer messages with the
 * message helper, which copies a prototype into a builder, lets a lambda set fields, and builds.
 * The PresentContext handed to the adapter carries the logger plus optional drag, element-loader,
 * swipe-handler and nested-screen entries. Setting rows.state and calling notifyDataSetChanged
 * presents the same views again under another context. Commands that show a message dialog make
 * actions visible: after a click, the test reads the latest dialog's message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class PlaylistVideoRowTest {
    private HostActivity activity;
    private AppComponent app;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    /** A playlist screen's list: its rows come from the activity component. */
    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final HostActivity activity;
        /**
         * Not final: tests swap it and call notifyDataSetChanged, so the visible rows are
         * presented again under the new context.
         */
        PresentContext state;
        /**
         * Tests add or set items here, and notify the adapter when rows already exist. Drag
         * sources are built over this same list, so a drag reorders it.
         */
        final List<Object> items = new ArrayList<>();

        Rows(HostActivity activity, PresentContext state) {
            this.activity = activity;
            this.state = state;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every view type gets a fresh row holder from the activity component, and the
            // holder's view becomes the item view.
            return new Holder(activity.activityComponent.playlistVideoItemViewHolder());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((Holder) holder).row.present(state, items.get(position));
        }

        /**
         * Before a view is reused or dropped, its row is given a new unbind context.
         */
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            ((Holder) holder).row.unbind(new ItemUnbindContext());
        }
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final PlaylistVideoItemViewHolder row;

        Holder(PlaylistVideoItemViewHolder row) {
            super(row.getView());
            this.row = row;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends GeneratedMessageLite> T message(T prototype, Consumer<T> fill) {
        // createBuilder(prototype) starts from the prototype's field values, so fill changes only
        // what it sets. copyOnWrite then gives the builder a private instance to write to before
        // build.
        GeneratedMessageLite.Builder builder = prototype.getDefaultInstanceForType().createBuilder(prototype);
        builder.copyOnWrite();
        fill.accept((T) builder.instance);
        return (T) builder.build();
    }

    private static ExtendableRenderer holding(GeneratedMessageLite.GeneratedExtension extension, Object value) {
        // Wraps one value in an otherwise empty extendable renderer under the given extension.
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.setExtension(extension, value);
        return (ExtendableRenderer) builder.build();
    }

    private static FormattedText text(String text) {
        return FormattedStrings.fromStrings(text);
    }

    private static Endpoint image(String url) {
        return message(Endpoint.DEFAULT_INSTANCE, image -> {
            image.url = url;
            image.presenceBits = 1;
        });
    }

    /**
     * Nests the text as command → show-dialog extension → dialog holder → message dialog renderer.
     * Running the command is expected to show an AlertDialog with that text, which dialogMessage
     * reads back.
     */
    private static InnertubeCommand dialogCommand(String message) {
        MessageDialogRenderer.Builder dialog = MessageDialogRenderer.DEFAULT_INSTANCE.createBuilder();
        dialog.setMessageText(text(message));
        DialogHolder holder = message(DialogHolder.DEFAULT_INSTANCE, h -> h.renderer = dialog.build());
        ShowDialogCommand show = message(ShowDialogCommand.DEFAULT_INSTANCE, s -> s.dialog = holder);
        GeneratedMessageLite.ExtendableBuilder command = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        command.setExtension(ShowDialogCommand.extension, show);
        return (InnertubeCommand) command.build();
    }

    private static Badge badge(String label, int style) {
        return message(Badge.DEFAULT_INSTANCE, badge -> {
            badge.label = label;
            badge.style = style;
        });
    }

    private static MenuHolder menu(boolean bound, String item, InnertubeCommand command) {
        MenuRenderer menu = message(MenuRenderer.DEFAULT_INSTANCE, m -> {
            m.targetId = "menu";
            // bound picks bitField0_ 1 or 0. The menu test expects the menu button only for 1,
            // while a long press shows either kind of menu.
            m.bitField0_ = bound ? 1 : 0;
            // A default repeated field cannot be added to, so a mutable copy sized for the one
            // item replaces it first.
            m.items = m.items.mutableCopyWithCapacity(1);
            m.items.add(message(MenuItemRenderer.DEFAULT_INSTANCE, i -> {
                i.text = text(item);
                i.command = command;
            }));
        });
        return message(MenuHolder.DEFAULT_INSTANCE, h -> {
            h.renderer = menu;
            // The case number is set together with the renderer. The wire-form test checks that it
            // survives a parse round trip.
            h.rendererCase = 135739233;
        });
    }

    private static ElementRenderer element(String templateId, String content) {
        return message(ElementRenderer.DEFAULT_INSTANCE, e -> {
            e.templateId = templateId;
            e.content = content;
        });
    }

    /** A video with an id, tracking params and a title; the rest as filled in. */
    private static CachedItem video(String id, String title, Consumer<PlaylistVideoRenderer> fill) {
        return new CachedItem(message(PlaylistVideoRenderer.DEFAULT_INSTANCE, video -> {
            video.videoId = id;
            // Tracking params are the UTF-8 bytes of "tp-" plus the id, for example tp-a. The
            // logging checks rebuild a VisualElement from the same bytes.
            video.trackingParams = ByteString.copyFromUtf8("tp-" + id);
            video.title = text(title);
            // Bit 2 is set for every video before fill runs. The wire test reads flags back as
            // exactly 2 when fill adds no bits.
            video.flags |= 2;
            fill.accept(video);
        }));
    }

    private PresentContext listState() {
        PresentContext state = new PresentContext();
        // Every list context carries the app's interaction logger, which the impression, attach
        // and click checks read.
        state.interactionLogger = app.interactionLogger;
        return state;
    }

    private RecyclerView show(Rows rows) {
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setAdapter(rows);
        // Idling lets the RecyclerView lay out and bind its children, so getChildAt works
        // afterwards.
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        ShadowLooper.idleMainLooper();
        // Idles first so that a dialog shown by a posted command exists, then reads its message
        // view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void thePlaylistShowsEachVideosRowAndItsClicksAndMenuWork() {
        Rows rows = new Rows(activity, listState());
        rows.items.add(video("a", "Cooking pasta", v -> {
            v.contributorName = text("Anna");
            v.flags |= 0x800000;
            v.contributorThumbnail = image("https://example.com/anna.png");
            v.thumbnail = image("https://example.com/pasta.jpg");
            v.thumbnailCase = 2;
            v.thumbnailOverlay = message(RendererHolder.DEFAULT_INSTANCE, h -> {
                h.overlayRenderer = message(ThumbnailOverlayRenderer.DEFAULT_INSTANCE, o -> o.text = text("3:15"));
                h.flags = 1;
            });
            v.badges = v.badges.mutableCopyWithCapacity(2);
            v.badges.add(badge("NEW", VideoItemUtils.PRIMARY_BADGE));
            v.badges.add(badge("4K", 0));
            v.navigationEndpoint = dialogCommand("Playing Cooking pasta");
            v.flags |= 64;
            v.menu = menu(true, "Save to Watch later", dialogCommand("Saved"));
        }));
        rows.items.add(video("b", "Baking bread", v -> {
            v.subtitle = text("Bakery channel");
            v.flags |= 8;
        }));
        RecyclerView list = show(rows);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Cooking pasta", text(first, R.id.title));
        assertEquals("Anna", text(first, R.id.contributor_name));
        assertNotNull(((ImageView) first.findViewById(R.id.contributor_avatar)).getDrawable());
        assertNotNull(((ImageView) first.findViewById(R.id.thumbnail)).getDrawable());
        assertEquals("3:15", text(first, R.id.duration_text));
        assertEquals("NEW", text(first, R.id.primary_badge));
        assertEquals("4K", text(first, R.id.badges));
        assertEquals(View.VISIBLE, first.findViewById(R.id.contextual_menu_anchor).getVisibility());
        View second = list.getChildAt(1);
        assertEquals("Baking bread", text(second, R.id.title));
        assertEquals("Bakery channel", text(second, R.id.subtitle));
        // The second row has no contributor, duration overlay or menu, so each of those views is
        // expected GONE.
        assertEquals(View.GONE, second.findViewById(R.id.contributor_name).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.contributor_avatar).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.duration_text).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.contextual_menu_anchor).getVisibility());
        VisualElement pasta = new VisualElement(ByteString.copyFromUtf8("tp-a"));
        // Binding logs both an impression and an attach for the element built from the row's
        // tracking params.
        assertTrue(app.interactionLogger.events.contains("impression " + pasta));
        assertTrue(app.interactionLogger.events.contains("attached " + pasta));

        // A click on the content view runs the row's navigation command and logs an interaction
        // for the same element.
        first.findViewById(R.id.playlist_video_item).performClick();
        assertEquals("Playing Cooking pasta", dialogMessage());
        assertTrue(app.interactionLogger.events.contains("interaction " + pasta));

        first.findViewById(R.id.contextual_menu_anchor).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Save to Watch later", popup.getMenu().getItem(0).getTitle().toString());
        // The menu item is clicked through the popup's listener, which runs that item's command.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        assertEquals("Saved", dialogMessage());
    }

    private static void touch(View view, int action, float y) {
        // Every touch uses down time 0 and x 5; only the action and y vary. The event is recycled
        // after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 5, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idleFor(long ms) {
        // Moves the main looper's clock forward by ms and runs whatever falls due. The long-press
        // timing checks need this, because idleMainLooper alone does not advance the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.title));
        }
        return titles;
    }

    private Rows draggable(PresentContext state) {
        Rows rows = new Rows(activity, state);
        // A controller and a source over the same items and adapter are both put in. The
        // nested-row test shows that a controller alone leaves the handle a stub.
        state.put(DragController.class, new DragController());
        state.put(DragSource.class, new DragSource(rows.items, rows));
        return rows;
    }

    @Test
    public void aVideoReadsBackFromItsWireFormWithItsWatchedMarkTrackingParamsAndMenu() throws Exception {
        PlaylistVideoRenderer sent = video("a", "Seen", v -> {
            v.isWatched = true;
            v.menu = menu(true, "Share", dialogCommand("Shared"));
            v.engagementBar = ExtendableRenderer.DEFAULT_INSTANCE;
            v.flags2 |= 1;
        }).renderer;
        // A round trip through bytes keeps the watched mark, tracking params, menu case, menu
        // target and bit 1 of flags2. flags reads back as exactly 2.
        PlaylistVideoRenderer read = (PlaylistVideoRenderer) PlaylistVideoRenderer.DEFAULT_INSTANCE.getParserForType().parseFrom(sent.toByteArray());
        assertTrue(read.isWatched);
        assertEquals("tp-a", read.trackingParams.toStringUtf8());
        assertEquals(135739233, read.menu.rendererCase);
        assertEquals("menu", ((MenuRenderer) read.menu.renderer).targetId);
        assertEquals(1, read.flags2 & 1);
        assertEquals(2, read.flags);
        // message starts from the parsed instance, so the copy keeps its other fields while only
        // videoId changes.
        PlaylistVideoRenderer copy = message(read, v -> v.videoId = "b");
        assertTrue(copy.isWatched);
        assertEquals("tp-a", copy.trackingParams.toStringUtf8());
    }

    @Test
    public void holdingTheDragHandlePicksOnlyThatRowUpAndLiftingItMovesItByTheRowsTheFingerWent() {
        Rows rows = draggable(listState());
        rows.items.add(video("a", "First", v -> {}));
        rows.items.add(video("b", "Second", v -> {}));
        rows.items.add(video("c", "Third", v -> {}));
        RecyclerView list = show(rows);
        View first = list.getChildAt(0);
        View handle = first.findViewById(R.id.drag_handle);
        assertTrue(handle instanceof ImageView);
        assertEquals(View.VISIBLE, handle.getVisibility());
        // With dragging on, the handle is an inflated ImageView and the index view is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.index).getVisibility());
        View content = first.findViewById(R.id.playlist_video_item);
        View otherContent = list.getChildAt(1).findViewById(R.id.playlist_video_item);
        Object resting = content.getBackground();
        int rowHeight = first.getHeight();
        assertTrue(rowHeight > 0);
        // The content gets a touch delegate while dragging is on; the plain-context test expects
        // none.
        assertNotNull(content.getTouchDelegate());

        touch(handle, MotionEvent.ACTION_DOWN, 10);
        idleFor(100);
        // 100 ms after the press nothing has changed. By 200 ms the row is picked up: its content
        // takes the additive background at the dragging alpha, while other rows keep their resting
        // background.
        assertSame(resting, content.getBackground());
        idleFor(100);
        ColorDrawable dragging = new ColorDrawable(ThemeAttrResolver.resolveColor(activity, R.attr.ytAdditiveBackground));
        dragging.setAlpha(activity.getResources().getInteger(R.integer.list_item_dragging_background_alpha));
        assertEquals(dragging.getColor(), ((ColorDrawable) content.getBackground()).getColor());
        assertSame(resting, otherContent.getBackground());
        // Lifting 1.4 row heights below the press moves the row one place down, so First and
        // Second swap.
        touch(handle, MotionEvent.ACTION_UP, 10 + rowHeight * 1.4f);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Second", "First", "Third"), titles(list));

        View moved = list.getChildAt(1);
        touch(moved.findViewById(R.id.drag_handle), MotionEvent.ACTION_DOWN, 10);
        idleFor(200);
        // After pickup, a lift only 2 px from the press moves nothing and puts the resting
        // background back.
        touch(moved.findViewById(R.id.drag_handle), MotionEvent.ACTION_UP, 12);
        assertSame(resting, moved.findViewById(R.id.playlist_video_item).getBackground());
        assertEquals(List.of("Second", "First", "Third"), titles(list));
    }

    @Test
    public void aTapOfTheDragHandleRunsOnlyItsOwnCommandAndStartsNoDrag() {
        Rows rows = draggable(listState());
        ListenCommand listen = message(ListenCommand.DEFAULT_INSTANCE, l -> l.command = dialogCommand("Moved to top"));
        rows.items.add(video("a", "First", v -> v.navigationEndpoint = dialogCommand("Playing First")));
        rows.items.add(video("b", "Second", v -> v.dragHandleCommand = holding(ListenCommand.extension, listen)));
        RecyclerView list = show(rows);

        View plainHandle = list.getChildAt(0).findViewById(R.id.drag_handle);
        // A quick press and lift on a handle that has no command opens no dialog, not even the
        // row's navigation dialog. It never applies a drag background, even after 200 ms.
        touch(plainHandle, MotionEvent.ACTION_DOWN, 10);
        touch(plainHandle, MotionEvent.ACTION_UP, 10);
        idleFor(200);
        assertNull(ShadowDialog.getLatestDialog());
        assertSame(null, list.getChildAt(0).findViewById(R.id.playlist_video_item).getBackground());

        View handle = list.getChildAt(1).findViewById(R.id.drag_handle);
        touch(handle, MotionEvent.ACTION_DOWN, 10);
        touch(handle, MotionEvent.ACTION_UP, 10);
        // A handle carrying a listen command runs that command on tap and shows its dialog.
        assertEquals("Moved to top", dialogMessage());
    }

    @Test
    public void withoutADragControllerAndSourceTheHandleStaysHiddenAndANestedRowGetsBackItsTitleAndMargins() {
        PresentContext plain = listState();
        Rows rows = new Rows(activity, plain);
        rows.items.add(video("a", "First", v -> {}));
        RecyclerView list = show(rows);
        // Without both a controller and a source in the context, the handle stays an uninflated
        // ViewStub.
        assertTrue(list.getChildAt(0).findViewById(R.id.drag_handle) instanceof ViewStub);
        // A start margin of 7 is set by hand, so the test can see the nested layout zero it and
        // the plain layout restore it.
        View body = list.getChildAt(0).findViewById(R.id.body_start_container);
        ((ViewGroup.MarginLayoutParams) body.getLayoutParams()).setMarginStart(7);

        PresentContext nested = listState();
        // The nested flag with only a controller still leaves the stub; adding the source inflates
        // the handle on the next bind.
        nested.put("nested_fragment_key", true);
        nested.put(DragController.class, new DragController());
        rows.state = nested;
        rows.notifyDataSetChanged();
        assertTrue(list.getChildAt(0).findViewById(R.id.drag_handle) instanceof ViewStub);
        nested.put(DragSource.class, new DragSource(rows.items, rows));
        rows.notifyDataSetChanged();
        View row = list.getChildAt(0);
        TextView title = row.findViewById(R.id.title);
        View handle = row.findViewById(R.id.drag_handle);
        float small = activity.getResources().getDimension(R.dimen.small_font_size);
        // Nested rows get the small font size, a handle start margin from the nested dimension and
        // a body margin of 0.
        assertEquals(small, title.getTextSize(), 0.01f);
        int nestedMargin = activity.getResources().getDimensionPixelOffset(R.dimen.playlist_drag_handle_tablet_nested_margin);
        assertEquals(nestedMargin, ((ViewGroup.MarginLayoutParams) handle.getLayoutParams()).getMarginStart());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) body.getLayoutParams()).getMarginStart());

        // Back in the plain context, the same views get a larger title, handle margin 0, body
        // margin 7, a GONE handle and no touch delegate.
        rows.state = plain;
        rows.notifyDataSetChanged();
        assertTrue(small < title.getTextSize());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) handle.getLayoutParams()).getMarginStart());
        assertEquals(7, ((ViewGroup.MarginLayoutParams) body.getLayoutParams()).getMarginStart());
        assertEquals(View.GONE, handle.getVisibility());
        assertNull(row.findViewById(R.id.playlist_video_item).getTouchDelegate());
    }

    @Test
    public void theMenuButtonShowsOnlyForABoundMenuWhileALongPressShowsAnyMenuWithItems() {
        Rows rows = new Rows(activity, listState());
        rows.items.add(video("a", "First", v -> v.menu = menu(false, "Share", dialogCommand("Shared"))));
        rows.items.add(video("b", "Second", v -> {}));
        RecyclerView list = show(rows);
        View first = list.getChildAt(0);
        // With bound false the menu button stays hidden, and a row with no menu is not
        // long-clickable.
        assertEquals(View.GONE, first.findViewById(R.id.contextual_menu_anchor).getVisibility());
        assertFalse(list.getChildAt(1).isLongClickable());

        first.performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Share", popup.getMenu().getItem(0).getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        assertEquals("Shared", dialogMessage());

        // After the menu row is replaced with a menu-less one and rebound, no row is
        // long-clickable.
        rows.items.set(0, video("c", "Third", v -> {}));
        rows.notifyDataSetChanged();
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(list.getChildAt(i).isLongClickable());
        }
    }

    @Test
    public void badgesGoOnTheThumbnailOrAfterTheDescriptionAndAnElementBadgeIsOneOverlay() {
        Rows rows = new Rows(activity, listState());
        ElementBadge viewers = message(ElementBadge.DEFAULT_INSTANCE,
                b -> b.content = holding(ElementRenderer.extension, element("viewers", "1.2K watching")));
        rows.items.add(video("a", "Live now", v -> {
            v.detailText = text("Streamed daily");
            v.flags |= 0x10;
            v.badges = v.badges.mutableCopyWithCapacity(4);
            v.badges.add(badge("CC", 0));
            v.badges.add(badge("LIVE", VideoItemUtils.PRIMARY_BADGE));
            v.badges.add(badge("4K", 0));
            v.badges.add(message(Badge.DEFAULT_INSTANCE, b -> b.elementBadge = viewers));
            v.inlineBadge = message(RendererHolder.DEFAULT_INSTANCE, h -> {
                h.badgeRenderer = message(BadgeRenderer.DEFAULT_INSTANCE, b -> b.label = "Members only");
                h.flags = 4;
            });
            v.watchProgress = message(WatchProgress.DEFAULT_INSTANCE, w -> w.percentDurationWatched = 40);
            v.viewCountText = text("5 views");
            v.flags |= 0x20;
        }));
        RecyclerView list = show(rows);
        View row = list.getChildAt(0);
        assertEquals("LIVE", text(row, R.id.primary_badge));
        // Only the primary-style badge goes to the primary view. The remaining label badges are
        // joined with " · " in their order, CC then 4K, and the element badge is not among them.
        assertEquals("CC · 4K", text(row, R.id.badges));
        assertEquals("Streamed daily", text(row, R.id.details));
        assertEquals("Streamed daily", row.findViewById(R.id.details).getContentDescription().toString());
        assertEquals("Members only", text(row, R.id.inline_badge));
        assertEquals("5 views", text(row, R.id.view_count_upload_info));
        assertEquals(40, ((android.widget.ProgressBar) row.findViewById(R.id.watch_progress)).getProgress());
        assertEquals(1, ((TextView) row.findViewById(R.id.subtitle)).getMaxLines());
        FrameLayout overlays = row.findViewById(R.id.thumbnail_overlay_container);
        assertEquals(View.VISIBLE, overlays.getVisibility());
        // The overlay container is checked again after a second bind. It then holds exactly one
        // overlay, showing the element badge's text.
        rows.notifyDataSetChanged();
        overlays = list.getChildAt(0).findViewById(R.id.thumbnail_overlay_container);
        assertEquals(1, overlays.getChildCount());
        assertEquals("1.2K watching", ((TextView) ((ViewGroup) overlays.getChildAt(0)).getChildAt(0)).getText().toString());

        rows.items.set(0, video("b", "Plain", v -> {}));
        rows.notifyDataSetChanged();
        row = list.getChildAt(0);
        // A plain video bound into the same position hides the overlay container, both badge views
        // and the progress bar.
        assertEquals(View.GONE, row.findViewById(R.id.thumbnail_overlay_container).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.primary_badge).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.badges).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.watch_progress).getVisibility());
    }

    @Test
    public void theWatchedOverlayIsShownOnlyOnAWatchedVideo() {
        Rows rows = new Rows(activity, listState());
        rows.items.add(video("a", "Seen", v -> v.isWatched = true));
        RecyclerView list = show(rows);
        // The watched overlay is the thumbnail layout's second child. Once inflated, its stub id
        // no longer finds a view.
        View overlay = ((ViewGroup) list.getChildAt(0).findViewById(R.id.thumbnail_layout)).getChildAt(1);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertNull(list.getChildAt(0).findViewById(R.id.watched_overlay_stub));

        rows.items.set(0, video("b", "New", v -> {}));
        rows.notifyDataSetChanged();
        // Binding an unwatched video into the row hides that same overlay view.
        assertEquals(View.GONE, overlay.getVisibility());
    }

    private Rows engagementRows(Map<String, String> templates) {
        PresentContext state = listState();
        // The loader resolves an element by its template id from templates, filling %s with the
        // element's content. For example, likes with content 12 and "%s likes" gives "12 likes".
        state.put(ElementLoaderHolder.class, new ElementLoaderHolder(new ElementLoader(templates)));
        Rows rows = new Rows(activity, state);
        rows.items.add(video("a", "Liked", v -> {
            v.engagementBar = holding(ElementRenderer.extension, element("likes", "12"));
            v.flags2 |= 1;
        }));
        return rows;
    }

    private static String engagementBar(RecyclerView list) {
        FrameLayout bar = list.getChildAt(0).findViewById(R.id.engagement_bar_container);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(1, bar.getChildCount());
        // The bar's single child is a group whose first child holds the text.
        return ((TextView) ((ViewGroup) bar.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void theEngagementBarIsTheElementInItsTemplateAndIsResolvedOncePerItem() {
        Rows rows = engagementRows(Map.of("likes", "%s likes"));
        RecyclerView list = show(rows);
        assertEquals("12 likes", engagementBar(list));
        CachedItem item = (CachedItem) rows.items.get(0);
        ResolvedElement resolved = item.resolvedElement;
        assertEquals("likes", resolved.identifier);
        rows.notifyDataSetChanged();
        assertEquals("12 likes", engagementBar(list));
        // The resolved element is kept on the CachedItem and reused on the second bind, so it is
        // the same object.
        assertSame(resolved, item.resolvedElement);
    }

    @Test
    public void aRowsBadgeOverlayKeepsItsOwnElementWhenItsEngagementBarWasCached() {
        // With no templates the bar shows the raw content, 12. After a rebind, the element badge
        // is still expected to show its own text.
        Rows rows = engagementRows(Map.of());
        ElementBadge viewers = message(ElementBadge.DEFAULT_INSTANCE,
                b -> b.content = holding(ElementRenderer.extension, element("viewers", "1.2K watching")));
        rows.items.set(0, video("a", "Live and liked", v -> {
            v.engagementBar = holding(ElementRenderer.extension, element("likes", "12"));
            v.flags2 |= 1;
            v.badges = v.badges.mutableCopyWithCapacity(1);
            v.badges.add(message(Badge.DEFAULT_INSTANCE, b -> b.elementBadge = viewers));
        }));
        RecyclerView list = show(rows);
        rows.notifyDataSetChanged();
        FrameLayout overlays = list.getChildAt(0).findViewById(R.id.thumbnail_overlay_container);
        assertEquals("1.2K watching", ((TextView) ((ViewGroup) overlays.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("12", engagementBar(list));
    }

    @Test
    public void withTheInlineFlagTheEngagementBarComesLaterAndNotAtAllToARowRecycledMeanwhile() {
        // With this served flag on, the bar is filled on a later looper pass. That is why the list
        // is set up here without show, which would idle at once.
        app.servedFlags.put(45673447L, true);
        Rows rows = engagementRows(Map.of("likes", "%s thumbs up"));
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setAdapter(rows);
        FrameLayout bar = list.getChildAt(0).findViewById(R.id.engagement_bar_container);
        assertEquals(0, bar.getChildCount());
        ShadowLooper.idleMainLooper();
        // The bar is still empty right after setAdapter and reads "12 thumbs up" only after the
        // idle.
        assertEquals("12 thumbs up", engagementBar(list));

        rows.notifyDataSetChanged();
        // The adapter is removed after a rebind and before the pending fill runs, so the bar stays
        // empty and ends GONE.
        list.setAdapter(null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, bar.getChildCount());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void aDownloadedVideosRowIsTakenByTheOfflineStoreOnceAndItsClicksLogged() {
        // Only video a is downloaded. Across two binds it gets exactly one offline impression, and
        // its click logs an offline click; video b gets neither.
        app.offlineHelper.addDownload("a");
        Rows rows = new Rows(activity, listState());
        rows.items.add(video("a", "Saved", v -> {
            v.navigationEndpoint = dialogCommand("Playing Saved");
            v.flags |= 64;
        }));
        rows.items.add(video("b", "Online", v -> {
            v.navigationEndpoint = dialogCommand("Playing Online");
            v.flags |= 64;
        }));
        RecyclerView list = show(rows);
        rows.notifyDataSetChanged();
        assertEquals(1, app.interactionLogger.events.stream().filter("offline impression a"::equals).count());

        list.getChildAt(0).findViewById(R.id.playlist_video_item).performClick();
        assertEquals("Playing Saved", dialogMessage());
        assertTrue(app.interactionLogger.events.contains("offline click a"));
        list.getChildAt(1).findViewById(R.id.playlist_video_item).performClick();
        assertEquals("Playing Online", dialogMessage());
        assertFalse(app.interactionLogger.events.contains("offline click b"));
        assertFalse(app.interactionLogger.events.contains("offline impression b"));
    }

    @Test
    public void swipeActionsAreButtonsForTheListsHandlerAndGoOnRecycle() {
        PresentContext state = listState();
        List<String> chosen = new ArrayList<>();
        // The handler records the action's text and the video id, for example "Remove a".
        state.put(SwipeActionHandler.class, (SwipeActionHandler) (action, video) ->
                chosen.add(FormattedStrings.toSpanned(action.text) + " " + video.videoId));
        Rows rows = new Rows(activity, state);
        ButtonRenderer remove = message(ButtonRenderer.DEFAULT_INSTANCE, b -> {
            b.text = text("Remove");
            b.presenceBits = 0x80;
        });
        rows.items.add(video("a", "First", v -> {
            v.swipeActions = v.swipeActions.mutableCopyWithCapacity(1);
            v.swipeActions.add(message(SwipeAction.DEFAULT_INSTANCE, a -> {
                a.renderer = remove;
                a.rendererCase = 65153809;
            }));
        }));
        RecyclerView list = show(rows);
        rows.notifyDataSetChanged();
        ViewGroup swipe = list.getChildAt(0).findViewById(R.id.swipe_layout);
        // Two children are expected, and the second is the button added for the one swipe action.
        assertEquals(2, swipe.getChildCount());
        Button button = (Button) swipe.getChildAt(1);
        assertEquals("Remove", button.getText().toString());
        button.performClick();
        assertEquals(List.of("Remove a"), chosen);

        rows.state = listState();
        rows.notifyDataSetChanged();
        // Presenting the row again under a context with no swipe handler leaves one child, with
        // the action button removed.
        assertEquals(1, swipe.getChildCount());
    }

    @Test
    public void theOfferButtonShowsItsTextButTakesNoClickAndTheModernFlagSwapsTheButton() {
        ButtonHolder join = message(ButtonHolder.DEFAULT_INSTANCE, h -> {
            h.buttonRenderer = message(ButtonRenderer.DEFAULT_INSTANCE, b -> b.text = text("Join"));
            h.presenceBits = 1;
        });
        Rows rows = new Rows(activity, listState());
        rows.items.add(video("a", "Members", v -> v.offerButton = join));
        View row = show(rows).getChildAt(0);
        TextView offer = row.findViewById(R.id.offer_button);
        assertEquals("Join", offer.getText().toString());
        assertEquals(View.VISIBLE, offer.getVisibility());
        // The offer button shows Join but is neither clickable nor given a click listener.
        assertFalse(offer.isClickable());
        assertFalse(offer.hasOnClickListeners());

        // With the modern flag served, newly built rows hide the classic offer view and show the
        // text in the modern one instead.
        app.servedFlags.put(ItemViewFlags.MODERN_OFFER_BUTTON, true);
        Rows modern = new Rows(activity, listState());
        modern.items.add(video("a", "Members", v -> v.offerButton = join));
        row = show(modern).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.offer_button).getVisibility());
        assertEquals("Join", text(row, R.id.offer_button_modern_type));
        assertEquals(View.VISIBLE, row.findViewById(R.id.offer_button_modern_type).getVisibility());
    }
}
