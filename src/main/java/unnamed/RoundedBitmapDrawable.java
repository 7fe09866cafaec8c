package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap drawable that can draw with round corners.
 */
public class RoundedBitmapDrawable extends BitmapDrawable {
    private float cornerRadius;

    RoundedBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    /** Rounds the corners by an eighth of the shorter side. */
    public void d() {
        cornerRadius = Math.min(getBitmap().getWidth(), getBitmap().getHeight()) / 8f;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Path clip = new Path();
        clip.addRoundRect(new RectF(getBounds()), cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restore();
    }
}
