package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.edit.camera.CameraXView;

/**
 * The injecting base of CameraXView: its fields are filled from the activity's component as it is made.
 */
public abstract class CameraPreviewFrame extends FrameLayout {
    protected CameraPreviewFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HostActivity) context).activityComponent.inject((CameraXView) this);
    }
}
