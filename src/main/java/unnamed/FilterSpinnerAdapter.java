/*
 * Themes the drop-down rows of a filter spinner. Each row the parent adapter builds is recolored
 * with the text color and menu background resolved from the spinner's context, and every row is
 * reported as enabled.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class FilterSpinnerAdapter extends TextWrapArrayAdapter {
    final Context context;

    public FilterSpinnerAdapter(Context context, Context spinnerContext) {
        super(context);
        this.context = spinnerContext;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);

        Context ctx = this.context;
        // Falls back to color 0, which is fully transparent, when the theme has no value for the
        // attribute.
        int tmp_color = ThemeAttrResolver.resolveOptionalColor(ctx, R.attr.ytTextPrimary).orElse(0);
        view.setTextColor(tmp_color);

        int tmp_bg = ThemeAttrResolver.resolveColor(ctx, R.attr.ytMenuBackground);
        ViewBackgroundHelper.setBackground(view, new ColorDrawable(tmp_bg), 1);

        return view;
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }
}
