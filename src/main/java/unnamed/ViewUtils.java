package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * View helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Gives the view's layout params, which must be of the given type, each of the rules. */
    public static void applyLayoutRules(View view, List<LayoutRule> rules, Class<? extends RelativeLayout.LayoutParams> type) {
        RelativeLayout.LayoutParams params = type.cast(view.getLayoutParams());
        for (LayoutRule rule : rules) {
            params.addRule(rule.verb, rule.anchor);
        }
        view.setLayoutParams(params);
    }
}
