package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The button that switches the camera; it says which camera is facing.
 */
public class CameraSwitchButton extends ImageButton {
    public CameraSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String description) {
        setContentDescription(description);
    }
}
