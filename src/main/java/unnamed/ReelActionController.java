package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * The action bar of a reel's overlay: a button for each action of the bound reel, shown and hidden
 * with the overlay. The buttons of every bound bar are touch targets that the overlay keeps.
 */
public final class ReelActionController {
    private static final List<View> targets = new ArrayList<>();
    public final View actionView;

    public ReelActionController(View actionView) {
        this.actionView = actionView;
    }

    public static Stream<View> touchTargets() {
        return new ArrayList<>(targets).stream();
    }

    /** A new video (its key) comes: the bar empties until it is bound. */
    public void prepare(String videoKey) {
        actionView.setTag(videoKey);
        release();
    }

    public void bind(String reelId, ReelPlayerOverlayRenderer renderer, boolean autoplay, ReelVideoInfo video, int playbackState) {
        release();
        ViewGroup bar = (ViewGroup) actionView;
        for (String action : renderer == null ? List.<String>of() : renderer.actions) {
            TextView button = new TextView(bar.getContext());
            button.setText(action);
            bar.addView(button);
            targets.add(button);
        }
        bar.setVisibility(View.VISIBLE);
    }

    /** Shows the bar, raised by the offset. */
    public void show(String videoKey, int offset) {
        ((ActionBarLayout) actionView).extraOffset = offset;
        actionView.setVisibility(View.VISIBLE);
        actionView.requestLayout();
    }

    public void hide() {
        actionView.setVisibility(View.GONE);
    }

    public void restore() {
        actionView.setVisibility(View.VISIBLE);
    }

    public void release() {
        ViewGroup bar = (ViewGroup) actionView;
        for (int i = 0; i < bar.getChildCount(); i++) {
            targets.remove(bar.getChildAt(i));
        }
        bar.removeAllViews();
    }
}
