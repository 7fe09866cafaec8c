package android.support.v7.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * The support library's text view: the platform's TextView.
 */
public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }
}
