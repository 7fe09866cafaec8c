// Stand-in for androidx's ConstraintLayout (a Google library): it lays its children out one under
// the other, each as wide as its layout params say.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
