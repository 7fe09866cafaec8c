/*
 * Array adapter for spinner items that uses a text-wrapping item layout. getView turns off
 * single-line mode, so the shown item's text wraps instead of being cut to one line.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class TextWrapArrayAdapter extends ArrayAdapter {
    public TextWrapArrayAdapter(Context context) {
        super(context, R.layout.spinner_textwrap_dropdown_item);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        TextView textView = (TextView) view2;
        textView.setSingleLine(false);
        return view2;
    }
}
