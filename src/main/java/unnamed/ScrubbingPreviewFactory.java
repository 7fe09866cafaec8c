package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Makes the previews shown while scrubbing, such as the one the time bar's timestamps open, and the
 * inline time bar's preview frame; the suggested videos presenter only keeps it.
 */
public final class ScrubbingPreviewFactory {
    /** The preview shown last, if any. */
    public PopupWindow preview;

    /** Shows a preview of the time bar's current time over the view tapped. */
    public void show(PlayerControlsController timeBar, View anchor) {
        if (preview != null) {
            preview.dismiss();
        }
        TextView time = new TextView(anchor.getContext());
        time.setText(((TextView) timeBar.currentTimeView.view).getText());
        preview = new PopupWindow(time, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        preview.showAsDropDown(anchor);
    }

    /** The inline time bar's preview frame, from its stub in the overlay. */
    public ScrubbedPreview create(PreviewOptions options, TimeBarSupport support, TimeBarPresenter timeBar, ViewStub stub,
            FrameLayout overlay) {
        return new ScrubbedPreview(stub.inflate());
    }
}
