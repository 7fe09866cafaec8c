package unnamed;

import android.graphics.PointF;

import java.util.Objects;

/** A snap guideline: from start to end (x on the screen), its kind (1 full, 2 by strength), colour and alpha. */
public final class GuidelineSpec {
    public final PointF start;
    public final PointF end;
    public final int kind;
    public final int color;
    public final float alpha;

    public GuidelineSpec(PointF start, PointF end, int kind, int color, float alpha) {
        this.start = start;
        this.end = end;
        this.kind = kind;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GuidelineSpec)) {
            return false;
        }
        GuidelineSpec that = (GuidelineSpec) other;
        return start.equals(that.start) && end.equals(that.end) && kind == that.kind && color == that.color && alpha == that.alpha;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, kind, color, alpha);
    }
}
