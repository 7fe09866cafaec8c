// Stand-in for AndroidX's CoordinatorLayout (androidx.coordinatorlayout.widget): a FrameLayout that
// lays its children over one another, as a coordinator does with a bottom sheet over its content.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
