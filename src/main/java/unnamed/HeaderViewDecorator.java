/*
 * Fills a header view's title from a section menu header message, finding the title view by its
 * id.
 */
package unnamed;

import anddea.youtube.R;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Shows a section menu header's title in the header's view.
 */
public final class HeaderViewDecorator {

    public void decorate(GeneratedMessageLite header, ViewGroup headerView) {
        // Any other message type fails this cast with a ClassCastException.
        SectionMenuHeaderRenderer renderer = (SectionMenuHeaderRenderer) header;
        ViewUtils.setTextOrHide((TextView) headerView.findViewById(R.id.title), FormattedStrings.toSpanned(renderer.title));
    }
}
