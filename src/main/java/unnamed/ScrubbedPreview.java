package unnamed;

import android.view.View;

/**
 * The preview frame over the inline time bar while it is scrubbed, hidden until then; it takes
 * part once enabled.
 */
public final class ScrubbedPreview {
    public boolean enabled;
    final View view;

    ScrubbedPreview(View view) {
        this.view = view;
        view.setVisibility(View.GONE);
    }
}
