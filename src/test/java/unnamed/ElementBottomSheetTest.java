/*
 * Exercises the element bottom sheet fragment shown over the host activity. Each test builds its
 * arguments from hand-made element and hint protos, shows the fragment synchronously, and inspects
 * its dialog, bottom-sheet behavior and views. A hint is bound only when bindHint() is called, and
 * it appears as the application's latest popup window. Served flags set on the app component
 * before opening switch the sheet's layout, background, drag and lifecycle behavior. Other tests
 * feed window insets and keyboard insets animations to the dialog's decor view and check the
 * resulting margin or padding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The element bottom sheet over HostActivity. */
@RunWith(RobolectricTestRunner.class)
public class ElementBottomSheetTest {
    private HostActivity activity;
    private AppComponent app;

    @Before
    public void setUp() throws Exception {
        activity = (HostActivity) StartTest.launch();
        // The app component is reached through the activity component, so flags and the
        // interaction log belong to the same graph the sheet uses.
        app = activity.activityComponent.appComponent;
    }

    @Test
    public void theSheetShowsTheElementExpandedAnchorsTheHintToItsLabelAndClosesOnRequest() {
        // The content has three newline-separated parts, each found later by its text through
        // part().
        Bundle args = args("Like\nShare\nSubscribe");
        args.putParcelable("hintRenderer", new ProtoParsers$InternalDontUse(null, hint("Share it with friends")));
        args.putString("hintLabel", "Share");
        ElementBottomSheetFragment sheet = open(args);

        ElementBottomSheetDialog dialog = (ElementBottomSheetDialog) sheet.getDialog();
        assertTrue(dialog.isShowing());
        // The sheet opens fully expanded, and the assertions below show it is not draggable by
        // default.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.getBehavior().getState());
        assertFalse(dialog.getBehavior().z);
        assertFalse(dialog.getBehavior().isDraggable());
        ViewGroup bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        assertNotNull(bottomSheet.getBackground());
        // The fragment's own view is placed as the first child of the design bottom-sheet
        // container.
        assertSame(sheet.getView(), bottomSheet.getChildAt(0));
        View share = part(sheet, "Share");
        assertEquals("Share", ((TextView) share).getText().toString());

        // The hint is not shown when the sheet opens; it appears only once bindHint() is called.
        sheet.bindHint();
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        assertEquals("Share it with friends", ((TextView) popup.getContentView()).getText().toString());
        // The popup's anchor is held in a private WeakReference field read by reflection; it must
        // be the part whose text matches hintLabel.
        assertSame(share, ((WeakReference<?>) ReflectionHelpers.getField(popup, "mAnchor")).get());
        // Showing the hint logs an interaction event that contains its text.
        assertTrue(app.interactionLogger.events.toString().contains("Share it with friends"));

        share.performClick();
        assertTrue(app.interactionLogger.events.toString().contains("element tap"));

        // Closing goes through the activity's sheet registry; the pending transaction must be
        // executed before isAdded() reflects the removal.
        activity.activityComponent.sheetRegistry.dismissAll();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isShowing());
        assertFalse(sheet.isAdded());
        // A second dismissAll, when nothing is showing, must not throw.
        activity.activityComponent.sheetRegistry.dismissAll();
    }

    @Test
    public void aHintWhoseLabelMatchesNoPartIsAnchoredToTheWholeElement() {
        Bundle args = args("Like");
        args.putParcelable("hintRenderer", new ProtoParsers$InternalDontUse(null, hint("Tap to like")));
        // "Comment" matches none of the content parts, so the anchor falls back to the fragment's
        // whole view.
        args.putString("hintLabel", "Comment");
        ElementBottomSheetFragment sheet = open(args);
        sheet.bindHint();
        PopupWindow popup = popup();
        assertSame(sheet.getView(), ((WeakReference<?>) ReflectionHelpers.getField(popup, "mAnchor")).get());
    }

    @Test
    public void withoutAHintRendererBindingAHintShowsNone() {
        ElementBottomSheetFragment sheet = open(args("Like"));
        sheet.bindHint();
        // With no hintRenderer argument, bindHint() creates no popup, so the latest popup window
        // is null.
        assertNull(popup());
    }

    @Test
    public void theSheetNeedsAnElement() {
        IllegalStateException none = assertThrows(IllegalStateException.class, () -> open(new Bundle()));
        // An empty bundle has no element, and opening fails with this exact message.
        assertEquals("No valid element provided.", none.getMessage());
    }

    @Test
    public void anElementThatDoesNotDecodeStopsTheSheet() {
        Bundle broken = new Bundle();
        // These bytes do not parse as an element proto, so decoding fails while the sheet is
        // created.
        broken.putParcelable("element", new ProtoParsers$InternalDontUse(new byte[] {0x0a, 0x7f}, null));
        IllegalStateException bad = assertThrows(IllegalStateException.class, () -> open(broken));
        assertEquals("Error decoding Element", bad.getMessage());
    }

    @Test
    public void aHintRendererThatDoesNotDecodeStopsTheSheet() {
        Bundle args = args("Like");
        args.putParcelable("hintRenderer", new ProtoParsers$InternalDontUse(new byte[] {0x0a, 0x7f}, null));
        IllegalStateException bad = assertThrows(IllegalStateException.class, () -> open(args));
        // A hint proto that fails to parse also stops the sheet, with its own message.
        assertEquals("Failed to merge HintRenderer proto", bad.getMessage());
    }

    @Test
    public void withItsFlagTheElementSitsRaisedAtTheBottomOfAnInterstitialsContainer() {
        // With this served flag set, the fragment view becomes the interstitials container,
        // holding the element as a raised child.
        app.servedFlags.put(45419882L, true);
        ElementBottomSheetFragment sheet = open(args("Like"));
        FrameLayout container = (FrameLayout) sheet.getView();
        assertEquals(R.id.interstitials_container, container.getId());
        View element = container.getChildAt(0);
        assertEquals(4f, element.getElevation(), 0f);
        // The element is pinned to the bottom of the container and is still shown.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) element.getLayoutParams()).gravity);
        assertTrue(part(sheet, "Like").isShown());
    }

    @Test
    public void theContentMovesUpWithTheKeyboardWhenAskedTo() {
        Bundle args = args("Reply");
        args.putBoolean("animateWithKeyboard", true);
        ElementBottomSheetFragment sheet = open(args);
        View decor = sheet.getDialog().getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        // The starting bottom margin is read before any insets are applied.
        int margin = ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).bottomMargin;

        decor.dispatchApplyWindowInsets(keyboard(300));
        // When insets are applied, the content's bottom margin becomes the full keyboard height of
        // 300.
        assertEquals(300, ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).bottomMargin);
        decor.dispatchWindowInsetsAnimationProgress(keyboard(120), List.of(imeAnimation()));
        // During the IME animation, the margin is the starting margin plus the animated height,
        // not 300 plus 120.
        assertEquals(margin + 120, ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).bottomMargin);
    }

    @Test
    public void otherwiseTheElementIsPaddedByTheKeyboardAsItMoves() {
        ElementBottomSheetFragment sheet = open(args("Reply"));
        View decor = sheet.getDialog().getWindow().getDecorView();
        decor.dispatchWindowInsetsAnimationProgress(keyboard(200), List.of(imeAnimation()));
        // Without animateWithKeyboard, the animated keyboard height becomes the fragment view's
        // bottom padding.
        assertEquals(200, sheet.getView().getPaddingBottom());
    }

    @Test
    public void beforeAndroid11TheElementIsPaddedByTheWindowsBottomInset() {
        ElementBottomSheetFragment sheet;
        // SDK_INT is lowered only while the sheet opens, since the insets path is chosen then;
        // finally sets it back to 35 so later tests see that level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            sheet = open(args("Reply"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 250)).build();
        sheet.getDialog().getWindow().getDecorView().dispatchApplyWindowInsets(insets);
        // On this path the bottom system window inset, 250, becomes the view's bottom padding.
        assertEquals(250, sheet.getView().getPaddingBottom());
    }

    @Test
    public void aTransparentSheetHasNoBackgroundAndTheDragFlagLetsItBeDragged() {
        app.servedFlags.put(45674521L, true);
        Bundle args = args("Like");
        args.putBoolean("enableTransparentBackground", true);
        ElementBottomSheetFragment sheet = open(args);
        // A transparent background leaves the bottom-sheet container without a background
        // drawable.
        assertNull(sheet.getDialog().findViewById(R.id.design_bottom_sheet).getBackground());
        // The drag flag reverses the default, under which the sheet is not draggable.
        assertTrue(((ElementBottomSheetDialog) sheet.getDialog()).getBehavior().isDraggable());
    }

    @Test
    public void withTheLifecycleCheckACreatedSheetStillClosesOnRequest() {
        app.servedFlags.put(45674520L, true);
        ElementBottomSheetFragment sheet = open(args("Like"));
        // Under this flag, onDismissRequest() on a created sheet still removes the fragment once
        // transactions run.
        sheet.onDismissRequest();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(sheet.isAdded());
    }

    private ElementBottomSheetFragment open(Bundle args) {
        ElementBottomSheetFragment sheet = new ElementBottomSheetFragment();
        sheet.setArguments(args);
        sheet.showNow(activity.getSupportFragmentManager(), "element_sheet");
        // Idling after showNow() runs work the sheet posts during creation, such as binding the
        // element.
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    private PopupWindow popup() {
        // Returns null when no popup window has been shown in this test.
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private static View part(ElementBottomSheetFragment sheet, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Searches text and content descriptions and returns the first match; a label that matches
        // nothing throws IndexOutOfBoundsException.
        sheet.getView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static Bundle args(String content) {
        GeneratedMessageLite.Builder builder = ElementRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((ElementRenderer) builder.instance).content = content;
        Bundle args = new Bundle();
        // The element proto is passed unserialized, with null bytes, under the "element" key the
        // fragment requires.
        args.putParcelable("element", new ProtoParsers$InternalDontUse(null, builder.build()));
        return args;
    }

    private static HintRenderer hint(String text) {
        GeneratedMessageLite.Builder builder = HintRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((HintRenderer) builder.instance).text = text;
        return (HintRenderer) builder.build();
    }

    private static WindowInsets keyboard(int height) {
        // The insets carry only an IME bottom inset of the given height, with all other sides 0.
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, height)).build();
    }

    private static WindowInsetsAnimation imeAnimation() {
        // A keyboard animation with no interpolator and a 200 ms duration, passed as the running
        // animation in progress dispatches.
        return new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200);
    }
}
