package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a chip view: a disc of its colour inside its padding and, while the chip is selected, a
 * ring of its stroke colour and width around the disc's edge.
 */
public final class ChipRenderer {
    private ChipRenderer() {
    }

    public static void draw(ChipStyle chip, Canvas canvas, Paint paint) {
        View view = (View) chip;
        float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float x = view.getPaddingLeft() + width / 2;
        float y = view.getPaddingTop() + height / 2;
        float radius = Math.min(width, height) / 2;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(chip.getSelectedColor());
        canvas.drawCircle(x, y, radius, paint);
        if (view.isSelected()) {
            float stroke = chip.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(chip.getStrokeColor());
            canvas.drawCircle(x, y, radius - stroke / 2, paint);
        }
    }
}
