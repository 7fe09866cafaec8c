/*
 * Builds a CameraXView inside a fresh FrameLayout of a HostActivity, pushes bitmaps through the
 * app component's camera, and checks which preview view shows them and where the two focus rings
 * land after a tap. preview() must run first in each test, because it sets the activity and
 * container that tap and assertRingAt use. A served flag set before preview() switches the active
 * preview from the GL surface to the plain surface view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import anddea.youtube.R;

import com.google.android.libraries.youtube.edit.camera.CameraXView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {
    private HostActivity activity;
    private FrameLayout container;

    /**
     * Launches the activity, makes a new FrameLayout its content, asks the activity component for
     * a camera view inside it, then idles the main looper so work posted while building the view
     * has run.
     */
    private CameraXView preview() throws Exception {
        activity = (HostActivity) StartTest.launch();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        CameraXView view = activity.activityComponent.cameraXView(container);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static Bitmap frame() {
        // A 4 by 3 frame is enough, since the tests compare bitmap identity, not pixels.
        return Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
    }

    private void tap(int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and one point, so the container receives a tap at those
        // coordinates; the idle afterwards lets the posted focus work run.
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ring's centre, in the container's pixels, and that it is animating. */
    private void assertRingAt(int id, int x, int y) {
        View ring = container.findViewById(id);
        assertNotNull(ring.getAnimation());
        // The centre uses integer halving: a ring 41 pixels wide at left 280 has its centre at 280
        // + 20 = 300.
        assertEquals(x, ring.getLeft() + ring.getWidth() / 2);
        assertEquals(y, ring.getTop() + ring.getHeight() / 2);
    }

    @Test
    public void showsTheCamerasFramesAndFocusesWhereTapped() throws Exception {
        CameraXView view = preview();
        bcl camera = ((MainApplication) activity.getApplication()).appComponent.camera;
        Bitmap frame = frame();
        // The frame put under alp.b must come back as the same bitmap behind the GL preview, which
        // is the active view by default.
        camera.putFrame(alp.b, frame);
        assertSame(GLSurfaceView.class, view.activePreview.getClass());
        assertSame(frame, ((BitmapDrawable) view.activePreview.getBackground()).getBitmap());

        tap(300, 400);

        assertRingAt(R.id.camera_focus_animation_outer_circle, 300, 400);
        assertRingAt(R.id.camera_focus_animation_inner_circle, 300, 400);
        // Exactly one focus request is made, at the tap point in the container's pixels.
        assertEquals(List.of(new PointF(300, 400)), camera.focusRequests);
    }

    @Test
    public void theSurfaceViewFlagShowsTheFramesOnThePlainSurface() throws Exception {
        AppComponent app = ((MainApplication) RuntimeEnvironment.getApplication()).appComponent;
        // Set before preview() builds the view, this flag makes the surface view the active
        // preview and hides the GL one.
        app.servedFlags.put(45418003L, true);
        CameraXView view = preview();
        Bitmap frame = frame();
        app.camera.putFrame(alp.b, frame);
        assertSame(view.surfacePreview, view.activePreview);
        assertEquals(View.GONE, view.glPreview.getVisibility());
        assertSame(frame, ((BitmapDrawable) view.surfacePreview.getBackground()).getBitmap());
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    public void rightToLeftTheRingStillCentresOnTheTap() throws Exception {
        preview();
        tap(300, 400);
        assertRingAt(R.id.camera_focus_animation_outer_circle, 300, 400);
    }
}
