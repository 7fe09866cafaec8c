/*
 * Replaces a range of text with a label drawn on a filled rounded rectangle: getSize reserves the
 * width, and draw paints the box and then the text. Both use the same width, which is the measured
 * text capped at maxWidth plus padding on each side, rounded up, so the drawn box matches the
 * reserved space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import java.util.UUID;

public final class RoundedLabelSpan extends ReplacementSpan {

    private final float cornerRadius;

    private final float padding;

    private final float maxWidth;

    private final boolean strikeThrough;

    private final Paint paint;

    /**
     * Reused by every draw call instead of a new rectangle being made each time.
     */
    private final RectF rect;

    public final String text;

    /**
     * Generated randomly for each new span; nothing in this class reads it.
     */
    public final String uuid;

    public RoundedLabelSpan(String text, float cornerRadius, float padding, float maxWidth, int color, boolean strikeThrough) {
        this.text = text;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.maxWidth = maxWidth;
        this.uuid = UUID.randomUUID().toString();
        this.strikeThrough = strikeThrough;
        this.rect = new RectF();
        Paint paint = new Paint();
        paint.setColor(color);
        this.paint = paint;
    }

    public RoundedLabelSpan(String text, float cornerRadius, float padding, float maxWidth, int color) {
        this(text, cornerRadius, padding, maxWidth, color, false);
    }

    private final float measuredWidth(Paint paint, CharSequence charSequence, int start, int end) {
        return Math.min(paint.measureText(TextUtils.substring(charSequence, start, end)), this.maxWidth);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        float textWidth = measuredWidth(paint, charSequence, start, end);
        float padding = this.padding;
        // Example: with padding 4 and text measuring 50.3, right is x + ceil(58.3) = x + 59. Text
        // measuring 150 with maxWidth 100 gives x + 108, and the text is ellipsized to fit 100.
        float right = ((float) Math.ceil(padding + padding + textWidth)) + x;
        RectF rectF = this.rect;
        rectF.set(x, top, right, bottom);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, this.paint);
        // Copies the caller's paint so that setting strike-through leaves the caller's paint
        // unchanged; the span's own paint is used only for the box.
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setStrikeThruText(this.strikeThrough);
        CharSequence ellipsized = TextUtils.ellipsize(TextUtils.substring(charSequence, start, end), textPaint, textWidth, TextUtils.TruncateAt.END);
        canvas.drawText(ellipsized, 0, ellipsized.length(), x + this.padding, y, textPaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        if (charSequence == null || charSequence.length() == 0) {
            return 0;
        }
        // Uses the same width formula as draw; a null or empty text reserves nothing, and draw
        // paints nothing for it.
        return (int) Math.ceil(measuredWidth(paint, charSequence, start, end) + (this.padding + this.padding));
    }
}
