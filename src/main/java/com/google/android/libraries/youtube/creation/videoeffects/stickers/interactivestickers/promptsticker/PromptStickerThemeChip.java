/*
 * Builds a theme chip view for the prompt sticker. Its colors come from styled XML attributes, and
 * each one falls back to a white-theme color resource when the attribute is absent. The
 * constructor reads all colors once. The ChipStyle getters then expose the picker color, the
 * stroke color and the stroke width, and onDraw hands this object, the canvas and a reused Paint
 * to ChipRenderer. Padding is left as laid out.
 */
package com.google.android.libraries.youtube.creation.videoeffects.stickers.interactivestickers.promptsticker;

import anddea.youtube.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ChipRenderer;
import unnamed.ChipStyle;
import unnamed.PromptStickerStyleable;

public final class PromptStickerThemeChip extends View implements ChipStyle {

    private final Context context;
    /**
     * Kept as a field so the same Paint is passed to ChipRenderer on every draw instead of a new
     * one per frame.
     */
    private final Paint paint = new Paint();
    private final int strokeColor;
    public int textColor;
    public int textHintColor;
    public int textCursorColor;
    public int backgroundColor;
    public int iconColor;
    public int iconBackgroundColor;
    public int buttonTextColor;
    public int buttonBackgroundColor;
    int pickerColor;

    public PromptStickerThemeChip(Context context) {
        this(context, null);
    }

    public PromptStickerThemeChip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromptStickerThemeChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by position in PromptStickerStyleable.ATTRS, so each index below
        // must match that array's order. Both style arguments are 0, so the constructor's
        // defStyleAttr is not applied here.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, PromptStickerStyleable.ATTRS, 0, 0);

        try {
            textColor = array.getColor(6, resolveColor(R.color.sticker_text_color_white));
            textHintColor = array.getColor(8, resolveColor(R.color.sticker_text_hint_color_white));
            textCursorColor = array.getColor(7, resolveColor(R.color.sticker_text_cursor_color_white));
            backgroundColor = array.getColor(0, resolveColor(R.color.prompt_sticker_background_color_white));
            iconColor = array.getColor(4, resolveColor(R.color.prompt_sticker_icon_color_white));
            iconBackgroundColor = array.getColor(3, resolveColor(R.color.prompt_sticker_icon_background_color_white));
            buttonTextColor = array.getColor(2, resolveColor(R.color.prompt_sticker_button_text_color_white));
            buttonBackgroundColor = array.getColor(1, resolveColor(R.color.prompt_sticker_button_background_color_white));
            pickerColor = array.getColor(5, resolveColor(R.color.sticker_picker_color_white));
            // The stroke color is not styleable and always comes from the shared chip stroke
            // resource.
            strokeColor = resolveColor(R.color.text_color_chip_stroke_color);
        } finally {
            // Recycling in finally releases the TypedArray even if a color lookup throws, but only
            // after every field above has been assigned.
            array.recycle();
        }

    }

    private final int resolveColor(int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    @Override
    public final float getStrokeWidth() {
        // Read from resources on every call and returned in pixels, because getDimension scales
        // the value for the current display.
        return context.getResources().getDimension(R.dimen.text_color_chip_stroke_width);
    }

    @Override
    public final int getSelectedColor() {
        // The selected color reported to callers is the picker color (attribute index 5), not the
        // text color.
        return pickerColor;
    }

    @Override
    public final int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Leaves padding untouched, unlike ColorChip, which narrows its horizontal padding here.
     */
    @Override
    public final void adjustPadding() {
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ChipRenderer.draw(this, canvas, paint);
    }
}
