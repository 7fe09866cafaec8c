package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * View helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Gives the view's layout params, which must be of the given type, each of the rules. */
    public static void applyLayoutRules(View view, List<LayoutRule> rules, Class<? extends RelativeLayout.LayoutParams> type) {
        RelativeLayout.LayoutParams params = type.cast(view.getLayoutParams());
        for (LayoutRule rule : rules) {
            params.addRule(rule.verb, rule.anchor);
        }
        view.setLayoutParams(params);
    }

    /** Shows the view (VISIBLE) or takes it out of the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the text, or hides the view when the text is null or empty. */
    public static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        setVisible(view, !TextUtils.isEmpty(text));
    }
}
