package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Makes the view of a segment and shows its body: its colour, and its words (a text's) or title (music's). */
public final class SpanViewFactory {
    public TextView create(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine();
        return view;
    }

    public void bind(TextView view, SegmentBody body) {
        view.setBackgroundColor(body.getColor());
        view.setText(body instanceof IconTextSegmentBody ? ((IconTextSegmentBody) body).text
                : body instanceof WaveformSegmentBody ? ((WaveformSegmentBody) body).title : null);
    }
}
