/*
 * Draws a run of text over a rounded background with optional trailing icons, as a
 * ReplacementSpan. getSize measures the text once and caches it in textWidth. It then sets
 * spanWidth to the text width plus both paddings plus each icon's intrinsic width. draw reuses
 * those cached widths to size the rounded rectangle and to place the icons after the text.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.util.List;

public final class LiveChatHighlightSpan extends ReplacementSpan {
    private final RectF backgroundRect;
    private final Paint backgroundPaint;
    private final int backgroundColor;
    private final int cornerRadius;
    private final int paddingLeft;
    private final int paddingRight;
    private final int iconSpacing;
    private final List icons;
    /**
     * Both widths start at -1 to mean not yet measured; textWidth is set once, while spanWidth is
     * recomputed on every getSize call.
     */
    private float textWidth;
    private float spanWidth;

    public LiveChatHighlightSpan(Context context, int backgroundColor, int textColor, List icons) {
        this.textWidth = -1.0f;
        this.spanWidth = -1.0f;
        (this.backgroundPaint = new Paint()).setColor(textColor);
        this.backgroundColor = backgroundColor;
        this.backgroundRect = new RectF();
        this.icons = icons;
        this.cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.live_chat_background_highlight_corner_radius);
        this.paddingLeft = context.getResources().getDimensionPixelOffset(R.dimen.live_chat_background_highlight_horizontal_padding);
        this.paddingRight = context.getResources().getDimensionPixelOffset(R.dimen.live_chat_background_highlight_horizontal_padding);
        this.iconSpacing = context.getResources().getDimensionPixelOffset(R.dimen.live_chat_background_highlight_text_icon_gap);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (this.spanWidth < 0.0f) {
            // When draw runs before getSize, spanWidth covers only the measured text, without
            // paddings or icons.
            this.spanWidth = paint.measureText(charSequence.subSequence(start, end).toString());
        }
        int backgroundColor = this.backgroundColor;
        if (backgroundColor != 0) {
            paint.setColor(backgroundColor);
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The rectangle runs from the font's ascent to its descent around baseline y, clamped to
        // the line's top and bottom. Example: top 0, y 40, ascent -30, descent 8 and bottom 50
        // give a box from 10 to 48.
        float top2 = Math.max((float) top, fontMetrics.ascent + (float) y);
        float bottom2 = fontMetrics.descent + (float) y;
        RectF backgroundRect = this.backgroundRect;
        float bottom1 = Math.min((float) bottom, bottom2);
        backgroundRect.set(x, top2, this.spanWidth + x, bottom1);
        canvas.drawRoundRect(this.backgroundRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        // The text starts paddingLeft to the right of x, so the left padding sits inside the
        // rectangle.
        canvas.drawText(charSequence, start, end, this.paddingLeft + x, (float) y, paint);
        final List icons = this.icons;
        if (icons != null) {
            // Icons are laid out one after another behind the text.
            int iconOffset = 0;
            for (Drawable drawable : (List<Drawable>)icons) {
                // mutate before setTint keeps the tint from reaching other drawables that share
                // the same constant state.
                drawable.mutate();
                drawable.setTint(backgroundColor);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // Centers the icon in the line using half the spare height, never negative.
                // Example: a line from 0 to 50 with a 24 px icon gives iconTop 26 and a 13 px
                // offset.
                final int iconTop = bottom - top - drawable.getIntrinsicHeight();
                canvas.save();
                canvas.translate(this.textWidth + x + iconOffset + this.iconSpacing, (float) (top + Math.max(iconTop / 2, 0)));
                drawable.draw(canvas);
                canvas.restore();
                // Each icon is shifted by the widths of the icons before it; iconSpacing is added
                // once, before the first icon.
                iconOffset += drawable.getIntrinsicWidth();
            }
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        float textWidth;
        if ((textWidth = this.textWidth) < 0.0f) {
            textWidth = paint.measureText(charSequence.subSequence(start, end).toString());
            this.textWidth = textWidth;
        }
        this.spanWidth = textWidth + (this.paddingLeft + this.paddingRight);
        final List icons = this.icons;
        if (icons != null) {
            for (Drawable drawable : (List<Drawable>)icons) {
                this.spanWidth += drawable.getIntrinsicWidth();
            }
        }
        // The cast to int drops the fractional part of the width.
        return (int)this.spanWidth;
    }
}
