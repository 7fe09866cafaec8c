/*
 * Checks the sticker theme list and the colour and theme chip views of the sticker chips layout
 * inside a freshly launched HostActivity. The theme test reads the static defaults and compares
 * resource values. The chip tests inflate the layout as the content view, measure and lay it out
 * by hand, and draw chips into bitmaps under native graphics so that pixel colours can be read.
 * Dimensions are compared in pixels: a dp count is multiplied by the rounded display density and
 * checked against the resolved dimension resources.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import anddea.youtube.R;

import com.google.android.libraries.youtube.creation.videoeffects.stickers.interactivestickers.promptsticker.PromptStickerThemeChip;
import com.google.android.libraries.youtube.creation.videoeffects.stickers.text.ColorChip;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The sticker themes, and the colour and theme chips inflated in HostActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerChipsTest {
    /**
     * Replaced before every test by setUp, so no test sees another's views or state.
     */
    private HostActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = (HostActivity) StartTest.launch();
    }

    @Test
    public void theElevenThemesComeInThePickersOrderAndTheChipIsSizedFromDimensions() {
        // Titles are resolved in list order, so the assertion below fixes both the set of themes
        // and their order.
        List<String> titles = new ArrayList<>();
        for (StickerTheme theme : StickerThemeDefaults.themes) {
            titles.add(activity.getString(theme.title));
        }
        assertEquals(List.of("None", "White", "Black", "Red", "Orange", "Yellow", "Royal blue", "Sky blue", "Purple",
                "Green", "Teal"), titles);

        // Index 0 is "None": it has a slash icon with a 4dp inset, a background colour resource
        // that resolves to 0 (fully transparent), and a picker colour that must not be 0.
        StickerTheme none = StickerThemeDefaults.themes.get(0);
        assertEquals(R.drawable.yt_outline_slash_circle_right_black_24, (int) none.slashIcon.get());
        // Both sides are pixels; at density 2 the inset must resolve to 8 px.
        assertEquals(4 * density(), px(none.slashIconInset.get()));
        assertEquals(0, color(none.backgroundColor));
        assertNotEquals(0, color(none.pickerColor));
        // Index 10 is "Teal", the last of the eleven themes; it has no slash icon.
        StickerTheme teal = StickerThemeDefaults.themes.get(10);
        assertFalse(teal.slashIcon.isPresent());
        assertEquals(R.color.sticker_picker_color_teal_2, teal.pickerColor);
        // As written: the text, icon and border colours are the background colour.
        assertEquals(teal.backgroundColor, teal.textColor);
        assertEquals(teal.backgroundColor, teal.selectedBorderColor);

        StickerThemeChip chip = StickerThemeDefaults.themeChip;
        // The chip is 40dp wide, 32dp high and padded 4dp, so at density 2 it is 80 by 64 px with
        // 8 px padding.
        assertEquals(40 * density(), px(chip.horizontalSize));
        assertEquals(32 * density(), px(chip.size));
        assertEquals(4 * density(), px(chip.padding));
        assertFalse(chip.border || chip.shadow);
        assertEquals(StickerThemeDefaults.themes, chip.themes);
        // The chip's theme list is equal to the defaults but is not the same object.
        assertNotSame(StickerThemeDefaults.themes, chip.themes);
    }

    @Test
    public void eachChipDrawsAndReportsItsColourAndRingsItselfWhileSelected() {
        ViewGroup chips = inflateChips();
        ColorChip red = chips.findViewById(R.id.text_color_chip_red);
        PromptStickerThemeChip teal = chips.findViewById(R.id.prompt_sticker_theme_chip_teal);
        // Both chip types must report this one stroke colour, with a stroke width of 3dp compared
        // within a 0.01 px tolerance.
        int stroke = color(R.color.text_color_chip_stroke_color);

        assertEquals(color(R.color.sticker_picker_color_red), red.getSelectedColor());
        assertEquals(color(R.color.sticker_background_color_red), red.backgroundColor);
        assertEquals(color(R.color.sticker_picker_color_teal_2), teal.getSelectedColor());
        assertEquals(color(R.color.sticker_background_color_teal), teal.backgroundColor);
        for (ChipStyle chip : new ChipStyle[] {red, teal}) {
            assertEquals(stroke, chip.getStrokeColor());
            assertEquals(3f * density(), chip.getStrokeWidth(), 0.01f);
        }

        // Two pixels are sampled on the vertical middle line: the centre, and the first column
        // inside the left padding. Unselected, both show the chip's colour. Selected, the inner
        // column turns to the stroke colour, forming a ring, while the centre keeps the fill.
        // Pixel (1, 1) stays fully transparent, so nothing is painted in the top-left corner.
        for (View view : new View[] {red, teal}) {
            int colour = ((ChipStyle) view).getSelectedColor();
            int edge = view.getPaddingLeft() + 1;
            int middle = view.getHeight() / 2;
            Bitmap plain = draw(view);
            assertEquals(colour, plain.getPixel(view.getWidth() / 2, middle));
            assertEquals(colour, plain.getPixel(edge, middle));
            view.setSelected(true);
            Bitmap selected = draw(view);
            assertEquals(colour, selected.getPixel(view.getWidth() / 2, middle));
            assertEquals(stroke, selected.getPixel(edge, middle));
            assertEquals(0, selected.getPixel(1, 1));
        }
    }

    @Test
    public void chipsWithoutStyledColoursTakeTheWhiteThemes() {
        // The white chips expose no styled colours of their own, so they take the white text and
        // prompt theme values; the text chip's background resolves to 0 and its icon colours
        // mirror its text and background.
        ViewGroup chips = inflateChips();
        ColorChip text = chips.findViewById(R.id.text_color_chip_white);
        PromptStickerThemeChip prompt = chips.findViewById(R.id.prompt_sticker_theme_chip_white);

        assertEquals(color(R.color.text_color_white), text.getSelectedColor());
        assertEquals(0, text.backgroundColor);
        assertEquals(text.textColor, text.iconColor);
        assertEquals(text.backgroundColor, text.iconBackgroundColor);
        assertEquals(color(R.color.sticker_picker_color_white), prompt.getSelectedColor());
        assertEquals(color(R.color.sticker_text_color_white), prompt.textColor);
        assertEquals(color(R.color.sticker_text_hint_color_white), prompt.textHintColor);
        assertEquals(color(R.color.prompt_sticker_button_background_color_white), prompt.buttonBackgroundColor);
    }

    @Test
    public void aColourChipWidensItsSwatchBy4dpASideEachTimeAThemeChipKeepsItsPadding() {
        ViewGroup chips = inflateChips();
        ColorChip text = chips.findViewById(R.id.text_color_chip_red);
        PromptStickerThemeChip prompt = chips.findViewById(R.id.prompt_sticker_theme_chip_teal);
        int padding = text.getPaddingLeft();

        text.adjustPadding();
        assertEquals(padding - 4 * density(), text.getPaddingLeft());
        assertEquals(padding - 4 * density(), text.getPaddingRight());
        text.adjustPadding();
        assertEquals(padding - 8 * density(), text.getPaddingLeft());
        int promptPadding = prompt.getPaddingLeft();
        prompt.adjustPadding();
        assertEquals(promptPadding, prompt.getPaddingLeft());
    }

    private ViewGroup inflateChips() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Inflating against the content view supplies layout params, but attachToRoot is false, so
        // the view is attached only by setContentView.
        ViewGroup chips = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sticker_color_chips, content, false);
        activity.setContentView(chips);
        // Measuring with UNSPECIFIED lets every chip take its own size, and layout at the origin
        // gives the views non-zero bounds for the bitmaps drawn by draw().
        chips.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        chips.layout(0, 0, chips.getMeasuredWidth(), chips.getMeasuredHeight());
        assertTrue(chips.isAttachedToWindow());
        return chips;
    }

    private static Bitmap draw(View view) {
        // createBitmap throws if the width or height is 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private int density() {
        // The density is rounded to an int so dp products compare with integer pixel sizes;
        // density 2.0 gives 2.
        return Math.round(activity.getResources().getDisplayMetrics().density);
    }

    private int px(int dimen) {
        // Takes a dimension resource id, not a dp count, and returns the size rounded to whole
        // pixels.
        return activity.getResources().getDimensionPixelSize(dimen);
    }

    private int color(int colorRes) {
        // Resolves a colour resource id to its ARGB int through the activity's theme.
        return activity.getColor(colorRes);
    }
}
