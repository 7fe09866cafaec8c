/*
 * Tests two live-chat pieces over the immersive overlay layout set on a launched host activity.
 * For the emoji picker, a factory from the activity component takes an emoji proto, the text field
 * to write into and an integer mode. Its controller inflates the picker stub inside a given root,
 * and the tests tap emoji and check the input text and the state of the keyboard and backspace
 * buttons. For chat off, a no-op live chat presenter is driven through its members to show that it
 * logs nothing. The tests also check its fixed return values, the calls that throw, and its widget
 * overlay, which is built from the container it is given and replaced after detach.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiPickerAndChatOffTest {
    private HostActivity activity;
    private ViewGroup root;
    private EditText input;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        // The overlay layout holds the chat root, the text input and the emoji picker stub the
        // controllers inflate.
        activity.setContentView(R.layout.live_chat_immersive_overlay);
        root = activity.findViewById(R.id.live_chat_immersive_root);
        input = root.findViewById(R.id.live_chat_text_input_field);
    }

    private static EmojiPickerRenderer emoji(String... items) {
        GeneratedMessageLite.Builder picker = EmojiPickerRenderer.DEFAULT_INSTANCE.createBuilder();
        picker.copyOnWrite();
        ((EmojiPickerRenderer) picker.instance).items = ((EmojiPickerRenderer) picker.instance).items.mutableCopyWithCapacity(items.length);
        ((EmojiPickerRenderer) picker.instance).items.addAll(List.of(items));
        return (EmojiPickerRenderer) picker.build();
    }

    /** Taps the emoji shown with the text in the picker. */
    private static void tap(View picker, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Matches views by displayed text and taps the first one; an emoji that is not shown
        // throws IndexOutOfBoundsException.
        picker.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    // Emoji picker.

    @Test
    public void pickerFromAProviderInflatesTheStubAndWritesTheTappedEmoji() {
        ViewController controller = activity.activityComponent.emojiPickerControllerFactory(emoji("😀", "🎉"), input, 1)
                .createController(root);
        ViewGroup picker = root.findViewById(R.id.emoji_picker);
        assertNotNull(picker);
        // Creating the controller replaces the stub with the inflated picker, so the stub id is no
        // longer found.
        assertNull(root.findViewById(R.id.emoji_picker_stub));
        assertTrue(controller instanceof EmojiPicker);
        tap(picker, "🎉");
        assertEquals("🎉", input.getText().toString());
        ImageView keyboard = picker.findViewById(R.id.keyboard_button);
        // In mode 1 the keyboard button has no drawable and does not react to taps.
        assertNull(keyboard.getDrawable());
        assertFalse(keyboard.isClickable());
    }

    @Test
    public void pickerOfMode0BindsTheModelAndTintsItsKeyboardAndBackspaceButtons() {
        activity.activityComponent.emojiPickerControllerFactory(emoji("👍"), input, 0).createController(root);
        ViewGroup picker = root.findViewById(R.id.emoji_picker);
        // The expected tint is the theme's primary text color resolved from the activity.
        int primary = ThemeAttrResolver.resolveColor(activity, R.attr.ytTextPrimary);
        for (int id : new int[] {R.id.keyboard_button, R.id.backspace_button}) {
            ImageView button = picker.findViewById(id);
            assertNotNull(button.getDrawable());
            // In mode 0 both buttons are tinted with the primary text color and can be clicked and
            // focused.
            assertEquals(primary, button.getImageTintList().getDefaultColor());
            assertTrue(button.isClickable());
            assertTrue(button.isFocusable());
        }
        tap(picker, "👍");
        assertEquals("👍", input.getText().toString());
    }

    @Test
    public void aSecondControllerUsesThePickerAlreadyInflated() {
        EmojiPickerControllerFactory factory = activity.activityComponent.emojiPickerControllerFactory(emoji("😀"), input, 2);
        factory.createController(root);
        View picker = root.findViewById(R.id.emoji_picker);
        factory.createController(root);
        // The second controller finds the picker already inflated and reuses the same view instead
        // of inflating again.
        assertSame(picker, root.findViewById(R.id.emoji_picker));
    }

    // Chat off.

    @Test
    public void chatOffPresenterDoesNothingAndGivesNoSubPresenters() {
        View content = activity.findViewById(android.R.id.content);
        NoOpLiveChatPresenter presenter = activity.activityComponent.noOpLiveChatPresenter(content);
        AppComponent app = ((MainApplication) activity.getApplication()).appComponent;
        // The event count is taken first, so the final check shows none of the calls below logged
        // anything.
        int events = app.interactionLogger.events.size();
        presenter.onResume();
        presenter.onPause();
        presenter.onStart();
        presenter.onEnter();
        presenter.setInputState(1);
        presenter.onLayoutModeChanged(true);
        presenter.clearState();
        presenter.showMessage("hi", () -> { });
        presenter.setVisualElement(LoggingTokens.create(1));
        presenter.setVisibility(View.VISIBLE);
        presenter.prepareItems(new LiveChatData(), app.chatSession);
        presenter.bindItems(new LiveChatData(), app.chatSession);
        presenter.setListener(visible -> { });
        presenter.setAlpha(0.5f);
        presenter.onSwipe();
        presenter.onExpand();
        presenter.onCollapse();
        presenter.onShow();
        presenter.onHide();
        presenter.setImmersiveAlpha(0.5f);
        presenter.setReplayEnabled(true);
        presenter.setChatVisible(true);
        presenter.showTimedReaction(new ReactionsMetadata("🎉", 1000));
        presenter.hideContent();
        presenter.showError("error", () -> { });
        presenter.setInteractive(true);
        presenter.createDismissAction().run();
        assertEquals(events, app.interactionLogger.events.size());

        // Every boolean query except isOverlayEnabled() reports false.
        assertFalse(presenter.isTouchEnabled() || presenter.isLoading() || presenter.isSwipeable() || presenter.isFullscreen()
                || presenter.isReplayActive() || presenter.isEmpty());
        assertTrue(presenter.isOverlayEnabled());
        assertEquals(0, presenter.getHeaderHeight());
        // The presenter reports a fixed layout mode of 2 and a header height of 0, whatever was
        // set before.
        assertEquals(2, presenter.getLayoutMode());
        assertNull(presenter.getSwipeableController());
        assertNull(presenter.getChatPanel());
        assertNull(presenter.getReplayPresenter());
        assertNull(presenter.getViewModel());
        assertNull(presenter.getBannerView());
        assertNull(presenter.getTitle());
        assertNotNull(presenter.createChatSettings());
        assertSame(app.interactionLogger, presenter.getInteractionLogger());
        RecyclerView list = presenter.createRecyclerView();
        // The recycler view is created with the context of the view the presenter was built from.
        assertSame(content.getContext(), list.getContext());
    }

    @Test
    public void chatOffPresenterThrowsWhereItTakesNoChatViewsTouchesOrScrolls() {
        NoOpLiveChatPresenter presenter = activity.activityComponent.noOpLiveChatPresenter(root);
        // These three calls throw NullPointerException, unlike the no-op members above.
        assertThrows(NullPointerException.class, () -> presenter.setChatPanelView(root));
        assertThrows(NullPointerException.class, () -> presenter.isTouchInChat(1, 1));
        assertThrows(NullPointerException.class, () -> presenter.shouldInterceptScroll(1, 1, 1));
    }

    @Test
    public void chatOffWidgetOverlayIsBuiltFromItsContainerAndReleasedOnDetach() {
        NoOpLiveChatPresenter inChat = activity.activityComponent.noOpLiveChatPresenter(root);
        // Built on the chat root, the presenter finds no persistent widget overlay view and
        // returns null.
        assertNull(inChat.getWidgetOverlay());

        NoOpLiveChatPresenter presenter = activity.activityComponent.noOpLiveChatPresenter(activity.findViewById(android.R.id.content));
        WidgetOverlayController overlay = presenter.getWidgetOverlay();
        assertSame(activity.findViewById(R.id.immersive_live_persistent_widget_overlay), overlay.persistentOverlay);
        // Repeated calls return the cached overlay until detach.
        assertSame(overlay, presenter.getWidgetOverlay());
        overlay.addWidget("poll", new TextView(activity), false);
        presenter.onDetach();
        assertEquals(0, overlay.ephemeralOverlay.getChildCount());
        // Detach clears the ephemeral overlay's children and drops the cache, so the next call
        // builds a new controller.
        assertNotSame(overlay, presenter.getWidgetOverlay());
    }
}
