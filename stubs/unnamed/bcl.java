// Stand-in for CameraX's camera controller and the device's cameras behind it: it has the cameras
// it is given a frame for, selects one, and hands that camera's frames to the previews bound to it.
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class bcl {
    /** Done once the device has a camera. */
    public final TracedFuture o = new TracedFuture();
    /** Told each time another camera is selected. */
    public final List<Runnable> selectionListeners = new ArrayList<>();
    private final Map<alp, Bitmap> frames = new HashMap<>();
    private final List<PreviewView> previews = new ArrayList<>();
    private alp selector = alp.b;
    private boolean bound;

    /** The camera sees the frame from now on. */
    public void putFrame(alp camera, Bitmap frame) {
        frames.put(camera, frame);
        o.set(null);
        deliver();
    }

    /** Whether the device has the camera. */
    public boolean k(alp camera) {
        return frames.containsKey(camera);
    }

    /** Selects the camera. */
    public void e(alp camera) {
        selector = camera;
        deliver();
        for (Runnable listener : new ArrayList<>(selectionListeners)) {
            listener.run();
        }
    }

    public alp getCameraSelector() {
        return selector;
    }

    /** Unbinds: no preview gets frames until one binds again. */
    public void p() {
        bound = false;
    }

    /** The selected camera's frame, while bound (null otherwise). */
    public Bitmap frame() {
        return bound ? frames.get(selector) : null;
    }

    public void bind(PreviewView preview) {
        previews.add(preview);
        bound = true;
        deliver();
    }

    private void deliver() {
        for (PreviewView preview : previews) {
            preview.show(frame());
        }
    }
}
