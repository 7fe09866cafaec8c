/*
 * Draws a color swatch chip for text stickers. The constructor reads text, background and icon
 * colors from styled attributes, and onDraw renders through ChipRenderer with a reused Paint. The
 * ChipStyle getters report the text color as the selected color, along with a resource-defined
 * stroke color and width.
 */
package com.google.android.libraries.youtube.creation.videoeffects.stickers.text;

import anddea.youtube.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ChipRenderer;
import unnamed.ChipStyle;
import unnamed.ColorChipStyleable;
import unnamed.DisplayUtil;

public class ColorChip extends View implements ChipStyle {

    private final Context context;
    private final Paint paint = new Paint();
    private final int strokeColor;
    public int textColor;
    public int backgroundColor;
    public int iconColor;
    public int iconBackgroundColor;

    public ColorChip(Context context) {
        this(context, null);
    }

    public ColorChip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Indices 0 to 3 below must match the order of ColorChipStyleable.ATTRS, and the
        // defStyleAttr argument is not passed on here.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, ColorChipStyleable.ATTRS, 0, 0);

        try {
            this.textColor = array.getColor(0, this.resolveColor(R.color.text_color_white));
            // A missing background defaults to 0, which is a fully transparent color.
            this.backgroundColor = array.getColor(1, 0);
            // Icon colors default to the already-resolved text and background colors, so these
            // lines must stay after the two above. For example, with no attributes set, the icon
            // takes the white text color and the icon background stays transparent.
            this.iconColor = array.getColor(2, this.textColor);
            this.iconBackgroundColor = array.getColor(3, this.backgroundColor);
            this.strokeColor = this.resolveColor(R.color.text_color_chip_stroke_color);
        } finally {
            array.recycle();
        }

    }

    private final int resolveColor(int colorRes) {
        return this.context.getResources().getColor(colorRes);
    }

    @Override
    public final float getStrokeWidth() {
        return this.context.getResources().getDimension(R.dimen.text_color_chip_stroke_width);
    }

    @Override
    public final int getSelectedColor() {
        return this.textColor;
    }

    @Override
    public final int getStrokeColor() {
        return this.strokeColor;
    }

    @Override
    public final void adjustPadding() {
        int inset = DisplayUtil.dpToPx(this.context.getResources().getDisplayMetrics(), 4);
        // Each call subtracts the inset again from both left and right padding. With an 8 px
        // inset, a left padding of 20 px becomes 12 after one call and 4 after a second.
        this.setPadding(this.getPaddingLeft() - inset, this.getPaddingTop(), this.getPaddingRight() - inset, this.getPaddingBottom());
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ChipRenderer.draw(this, canvas, this.paint);
    }
}
