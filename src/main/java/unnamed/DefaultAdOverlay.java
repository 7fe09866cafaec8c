package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import anddea.youtube.R;

/**
 * The plain ad overlay: the text of its message (an OverlayMessage's or a CompactMessage's text, a
 * CtaMessage's title) in a text view inflated from its stub in the overlay's view.
 */
public class DefaultAdOverlay extends BaseAdOverlay {
    private final int stubId;
    private final int viewId;

    public DefaultAdOverlay(Context context, ImageLoader imageLoader, InteractionLogger adTracker) {
        this(context, imageLoader, adTracker, R.id.default_ad_overlay_stub, R.id.default_ad_overlay);
    }

    DefaultAdOverlay(Context context, ImageLoader imageLoader, InteractionLogger adTracker, int stubId, int viewId) {
        super(context, imageLoader, adTracker);
        this.stubId = stubId;
        this.viewId = viewId;
    }

    @Override
    protected final void bindViews(View view) {
        overlayView = ViewUtils.inflateViewStub(view, stubId, viewId);
    }

    @Override
    public final void updateContent() {
        super.updateContent();
        CharSequence text = renderer instanceof OverlayMessage ? ((OverlayMessage) renderer).text
                : renderer instanceof CompactMessage ? ((CompactMessage) renderer).text
                : renderer instanceof CtaMessage && ((CtaMessage) renderer).expandedInfo != null
                        ? FormattedTextHelper.format(((CtaMessage) renderer).expandedInfo.title) : null;
        ((TextView) overlayView).setText(text);
    }
}
