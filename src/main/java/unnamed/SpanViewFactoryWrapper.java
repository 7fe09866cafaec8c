package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays a segment's view out in its track: after the gap before it and as wide as it lasts, with its
 * description and tap, marked (selected) when it carries the trim markers.
 */
public final class SpanViewFactoryWrapper {
    private final SpanViewFactory factory;

    public SpanViewFactoryWrapper(SpanViewFactory factory, char[] unused) {
        this.factory = factory;
    }

    public FrameLayout create(ViewGroup parent) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.addView(factory.create(parent));
        return cell;
    }

    public void bind(FrameLayout cell, SegmentItem item, int gapPx, int widthPx) {
        cell.setLayoutParams(new LinearLayout.LayoutParams(gapPx + widthPx, ViewGroup.LayoutParams.MATCH_PARENT));
        cell.setPadding(gapPx, 0, 0, 0);
        TextView view = (TextView) cell.getChildAt(0);
        view.setLayoutParams(new FrameLayout.LayoutParams(widthPx, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setContentDescription(item.contentDescription);
        view.setOnClickListener(item.clickListener);
        view.setSelected(item.startMarker || item.endMarker);
        factory.bind(view, item.segment.body);
    }
}
