// Stand-in for CameraX's preview view: it shows the frames its camera controller hands it.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.bcl;

public class PreviewView extends ImageView {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(bcl controller) {
        controller.bind(this);
    }

    /** The frame shown now (null for none). */
    public void show(Bitmap frame) {
        setImageBitmap(frame);
    }
}
