package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container that the inline player is moved into, which removes the player itself.
 */
public class PlayerContainerView extends FrameLayout {
    public PlayerContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void removePlayer(View player) {
        removeView(player);
    }
}
