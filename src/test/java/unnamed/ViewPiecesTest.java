/*
 * Checks small view-building pieces one at a time against an activity from StartTest.launch().
 * Most tests build the piece directly, feed it fixed values and compare what it reports or draws
 * with numbers computed in the test. Pieces covered include drawable holders, a palette decorator,
 * text spans, button backgrounds, an adapter, notification seek actions and a web page client. The
 * web test is the only one that attaches a fragment; the rest need the activity only as a Context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import anddea.youtube.R;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPiecesTest {
    private Activity activity;

    @Before
    public void start() throws Exception {
        activity = StartTest.launch();
    }

    @Test
    public void drawableOptionalNeedsOneOfItsPartsAfterTheMask() {
        Drawable drawable = new ColorDrawable(Color.RED);
        // With mask 2 the drawable takes no part in equality, so a null drawable equals a real one
        // with the same id 5.
        assertEquals(new DrawableOptional(5, null, 2), new DrawableOptional(5, drawable, 2));
        // With mask 1 the drawable is kept and the id is dropped to null.
        assertNull(new DrawableOptional(5, drawable, 1).drawableId);
        assertThrows(IllegalStateException.class, DrawableOptional::new);
        // Construction fails when the part the mask selects is null; with no arguments, nothing is
        // selected.
        assertThrows(IllegalStateException.class, () -> new DrawableOptional(5, null, 1));
        DeferredDrawable deferred = new DeferredDrawable() { };
        // For the deferrable holder, masks 0 and 1 compare equal around the same deferred
        // drawable, while mask 2 is rejected.
        assertEquals(new DeferrableDrawableOptional(deferred, 0), new DeferrableDrawableOptional(deferred, 1));
        assertThrows(IllegalStateException.class, () -> new DeferrableDrawableOptional(deferred, 2));
    }

    @Test
    public void paletteColorsReplaceFallbacksOnlyWhereTheirBitIsSet() {
        TextView title = new TextView(activity);
        TextView body = new TextView(activity);
        View background = new View(activity);
        ColorStateList titleList = ColorStateList.valueOf(Color.GRAY);
        ColorPaletteDecorator decorator = new ColorPaletteDecorator(title, body, background,
                Color.BLACK, titleList, Color.DKGRAY, null, Color.BLUE, null);
        ColorPalette palette = new ColorPalette();
        // Bits 2 and 8 select the title and link colors. The body keeps its DKGRAY fallback, and
        // the background falls back to a ColorDrawable of color 0, since its fallback is null.
        palette.presentFields = 2 | 8;
        palette.titleColor = Color.RED;
        palette.bodyColor = Color.GREEN;
        palette.linkColor = Color.MAGENTA;
        palette.backgroundColor = Color.YELLOW;
        decorator.apply(palette);
        assertEquals(Color.RED, title.getCurrentTextColor());
        assertEquals(Color.DKGRAY, body.getCurrentTextColor());
        assertEquals(Color.MAGENTA, body.getLinkTextColors().getDefaultColor());
        assertEquals(0, ((ColorDrawable) background.getBackground()).getColor());
        // A null palette restores every fallback: the title takes titleList's gray and links go
        // back to blue.
        decorator.apply(null);
        assertEquals(Color.GRAY, title.getCurrentTextColor());
        assertEquals(Color.BLUE, body.getLinkTextColors().getDefaultColor());
        // Bits 1 and 4 select the body and background colors.
        palette.presentFields = 1 | 4;
        decorator.apply(palette);
        assertEquals(Color.GREEN, body.getCurrentTextColor());
        assertEquals(Color.YELLOW, ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void spansReserveTheirTextPaddingAndIcons() {
        Paint paint = new Paint();
        String text = "highlighted";
        float width = paint.measureText(text);
        RoundedLabelSpan label = new RoundedLabelSpan(text, 2f, 4f, 10f, Color.RED);
        // The label's size is ceil(10 + 8) = 18, not the paint's measure of the text; an empty
        // range measures 0.
        assertEquals((int) Math.ceil(10f + 8f), label.getSize(paint, text, 0, text.length(), null));
        assertEquals(0, label.getSize(paint, "", 0, 0, null));
        Drawable icon2 = activity.getDrawable(R.drawable.quantum_ic_replay_10_white_24);
        LiveChatHighlightSpan highlight = new LiveChatHighlightSpan(activity, Color.BLACK, Color.WHITE, List.of(icon2));
        int padding = activity.getResources().getDimensionPixelOffset(R.dimen.live_chat_background_highlight_horizontal_padding);
        // The text's measured width, plus the dimension's padding on both sides, plus the one
        // icon's intrinsic width, truncated to int.
        int expected = (int) (width + 2 * padding + icon2.getIntrinsicWidth());
        assertEquals(expected, highlight.getSize(paint, text, 0, text.length(), null));
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888));
        highlight.draw(canvas, text, 0, text.length(), 0f, 0, 30, 40, paint);
        label.draw(canvas, text, 0, text.length(), 0f, 0, 30, 40, paint);
        // Both draws must leave the shared paint's color at its starting black, so the caller's
        // later text is unaffected.
        assertEquals(Color.BLACK, paint.getColor());
    }

    @Test
    public void playerButtonBackgroundsFollowThemeAndInsetsAndAreCached() {
        PlayerConfig config = new PlayerConfig();
        PlayerButtonBackgroundProvider plain = new PlayerButtonBackgroundProvider(activity, new AdSettings(config), new ServedExperimentFlags(Map.of()));
        Drawable background = plain.getBackground(false);
        // Backgrounds are cached per flag value: the same object for false twice, and a different
        // one for true.
        assertSame(background, plain.getBackground(false));
        assertNotSame(background, plain.getBackground(true));
        Rect padding = new Rect();
        background.getPadding(padding);
        // Default padding is 18, 10, 6 and 14 dp for left, top, right and bottom, converted with
        // the display's metrics.
        assertEquals(new Rect(DpConverter.d(activity.getResources().getDisplayMetrics(), 18), DpConverter.d(activity.getResources().getDisplayMetrics(), 10),
                DpConverter.d(activity.getResources().getDisplayMetrics(), 6), DpConverter.d(activity.getResources().getDisplayMetrics(), 14)), padding);

        config.p = new PlayerSettings();
        config.p.dl = true;
        // Setting dl and both served flags switches to the compact dark variant.
        PlayerButtonBackgroundProvider compactDark = new PlayerButtonBackgroundProvider(activity, new AdSettings(config),
                new ServedExperimentFlags(Map.of(45724241L, true, ServedExperimentFlags.DARK_PLAYER_BUTTONS, true)));
        InsetDrawable centered = (InsetDrawable) compactDark.getBackground(true);
        centered.getPadding(padding);
        // The true background is inset with no top padding, so it sits centered rather than
        // offset.
        assertEquals(0, padding.top);
        centered.getDrawable().setBounds(0, 0, 24, 24);
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        centered.getDrawable().draw(new Canvas(bitmap));
        // The inner drawable fills its center with red channel 0x30.
        assertEquals(0x30, Color.red(bitmap.getPixel(12, 12)));
    }

    @Test
    public void textWrapAdapterLetsLabelsWrap() {
        TextWrapArrayAdapter adapter = new TextWrapArrayAdapter(activity);
        adapter.add("a long label");
        TextView view = (TextView) adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("a long label", view.getText().toString());
        // More than one line is allowed, so long labels wrap instead of being cut.
        assertTrue(view.getMaxLines() > 1);
    }

    @Test
    public void seekActionsMoveThePlayerAndPickTheirIcon() {
        InteractionTracker player = new InteractionTracker();
        ForwardNotificationAction forward = new ForwardNotificationAction(player);
        RewindNotificationAction rewind = new RewindNotificationAction(player);
        forward.seekInterval = Duration.ofSeconds(30);
        forward.seek();
        rewind.seek();
        // Starting from 0, forward moves 30 s and rewind moves its default 10 s, giving 20 000 ms.
        assertEquals(20_000L, player.positionMillis);
        assertEquals(R.drawable.quantum_ic_forward_30_white_24, forward.getIconRes());
        assertEquals(R.drawable.quantum_ic_replay_10_white_24, rewind.getIconRes());
        rewind.seekInterval = Duration.ofSeconds(15);
        // An interval with no dedicated replay icon, such as 15 s, falls back to the generic fast
        // rewind icon.
        assertEquals(R.drawable.quantum_ic_fast_rewind_white_36, rewind.getIconRes());
        assertEquals("Rewind", activity.getString(rewind.getTitleRes()));
        assertTrue(forward.matchesAction("SEEK_FORWARD_NOTIFICATION_ACTION_PLUGIN"));
        assertFalse(forward.matchesAction(rewind.getActionId()));
        // Forward's click command wraps logging token 105677.
        assertEquals(OptionalValue.of(LoggingTokens.create(105677)), forward.getClickCommand());
        assertTrue(activity.getDrawable(forward.getIconRes()) != null);
    }

    @Test
    public void webClientHidesTheLoaderWhenLoadedAndReportsErrors() {
        WebContentFragment fragment = new WebContentFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("url", "about:blank");
        fragment.setArguments(arguments);
        // commitNow attaches the fragment at once, so rootView and the loader exist on the next
        // line.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View loader = fragment.rootView.findViewById(R.id.progress_loader);
        assertEquals(View.VISIBLE, loader.getVisibility());
        WebViewClient client = shadowOf((WebView) fragment.rootView.findViewById(R.id.web_view)).getWebViewClient();
        client.onPageFinished(null, "about:blank");
        assertEquals(View.INVISIBLE, loader.getVisibility());
        int loaded = fragment.loadState;
        // The proxy answers isForMainFrame with false and every other call with the image's Uri,
        // imitating a failed sub-resource.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame")
                        ? (Object) false : Uri.parse("https://localhost/a.png"));
        client.onReceivedError(null, image, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "lookup failed";
            }
        });
        // Sub-resource failures do not change loadState.
        assertEquals("a failed image leaves the page loaded", loaded, fragment.loadState);
        // The four-argument callback carries no request, so the page's failure sets loadState to
        // 3.
        client.onReceivedError(null, -2, "lookup failed", "https://localhost/");
        assertEquals(3, fragment.loadState);
    }
}
