package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * View helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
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

    /** Shows the view (VISIBLE) or takes it out of the layout (GONE); no view (null) is left alone. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setTextOrHide(TextView view, CharSequence text) {
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Width and height in pixels, or the layout params' MATCH_PARENT (-1) and WRAP_CONTENT (-2). */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Runs the animation on the view; with none, stops any that the view runs, so that a change of
     * its visibility shows at once. With mode 1 the animation runs only while the view is shown.
     */
    public static void applyAnimation(View view, Animation animation, int mode) {
        if (animation == null) {
            view.clearAnimation();
        } else if (mode != 1 || view.getVisibility() == View.VISIBLE) {
            view.startAnimation(animation);
        }
    }

    /** Opens the keyboard for the view. */
    public static void showSoftKeyboard(View view) {
        view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
    }

    /** Closes the keyboard of the view's window. */
    public static void hideSoftKeyboard(View view) {
        view.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Inflates the stub found in the parent and gives its view; once inflated, gives that view. */
    public static View inflateViewStub(View parent, int stubId, int inflatedId) {
        ViewStub stub = parent.findViewById(stubId);
        return stub != null ? stub.inflate() : parent.findViewById(inflatedId);
    }

    /** Whether the player's overlays bind to the player only once the app has started. */
    public static boolean isDeferredBinding(ExperimentFlags flags) {
        return flags.isEnabled(45413024L, false);
    }

    /** The deepest view under the root at the point (in the root's pixels) that the filter takes. */
    public static View findTouchTarget(ViewGroup root, android.graphics.Point point, java.util.function.Predicate<View> filter,
            boolean deep) {
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE || point.x < child.getLeft() || point.x >= child.getRight()
                    || point.y < child.getTop() || point.y >= child.getBottom()) {
                continue;
            }
            if (deep && child instanceof ViewGroup) {
                View inner = findTouchTarget((ViewGroup) child,
                        new android.graphics.Point(point.x - child.getLeft(), point.y - child.getTop()), filter, true);
                if (inner != null) {
                    return inner;
                }
            }
            if (filter.test(child)) {
                return child;
            }
        }
        return null;
    }

    /** Shows or hides the animated view as its view is now, without a fade. */
    public static void updateVisible(AnimatedView view) {
        view.setVisible(view.view.getVisibility() == View.VISIBLE, false);
    }

    // The editor's timeline.
    /** A button's background: a circle (2) or a rounded box (1), of the buttons' scrim colour. */
    public static Drawable createButtonBackground(Context context, int rounded) {
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(context.getColor(anddea.youtube.R.color.timeline_button_background));
        if (rounded == 2) {
            background.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        } else {
            background.setCornerRadius(context.getResources().getDimension(anddea.youtube.R.dimen.timeline_button_corner_radius));
        }
        return background;
    }

    /** The tick felt when something snaps. */
    public static void performSnapFeedback(View view) {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.CLOCK_TICK);
    }

    public static int playheadState(AnchorItem item) {
        return item.playheadState;
    }

    // The full-video preview.
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** A busy view takes no input until it is freed. */
    public static void setBusy(View view, boolean busy) {
        view.setEnabled(!busy);
    }
}
