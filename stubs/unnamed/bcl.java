// Stand-in for CameraX's camera controller and the device's cameras behind it: it has the cameras
// it is given a frame for, selects one, hands that camera's frames to the previews bound to it, and
// keeps each point it is asked to focus on.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceView;

import androidx.camera.view.PreviewView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class bcl {
    /** Done once the device has a camera. */
    public final TracedFuture o = new TracedFuture();
    /** Told each time another camera is selected. */
    public final List<Runnable> selectionListeners = new ArrayList<>();
    /** The points asked to focus on (tap to focus), in the preview's pixels, in order. */
    public final List<PointF> focusRequests = new ArrayList<>();
    private final Map<alp, Bitmap> frames = new HashMap<>();
    private final List<Consumer<Bitmap>> previews = new ArrayList<>();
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
        addPreview(preview::show);
    }

    /** Binds a preview surface: the frames are drawn on it. */
    public void bind(SurfaceView surface) {
        addPreview(frame -> surface.setBackground(frame == null ? null : new BitmapDrawable(surface.getResources(), frame)));
    }

    /** Focuses (and meters) the camera on the point of its preview. */
    public void focusAt(float x, float y) {
        focusRequests.add(new PointF(x, y));
    }

    private void addPreview(Consumer<Bitmap> preview) {
        previews.add(preview);
        bound = true;
        deliver();
    }

    private void deliver() {
        for (Consumer<Bitmap> preview : previews) {
            preview.accept(frame());
        }
    }
}
