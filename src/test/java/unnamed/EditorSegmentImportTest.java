/*
 * Covers the editor's "Add clips" bottom sheet, which brings device videos into a Shorts project.
 * A fake MediaStore provider is installed before launch. The tests then either record a 15 s clip
 * through the camera fragment and move on to the editor, or build an editor directly with no
 * camera session. They open the sheet through the activity component's import controller, select
 * items in its nested gallery, and read the resulting segment list from the editor's project
 * state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorSegmentImportTest {
    HostActivity activity;

    /** The device holds three videos (10 s, 30 s, 20 s, newest last) and a photo; the app is launched. */
    @Before
    public void launch() throws Exception {
        // Rows are id, bucket and duration in milliseconds; the photo has a duration of 0, and the
        // gallery shows only the three videos.
        MediaGridTest.DeviceMedia media = Robolectric.setupContentProvider(MediaGridTest.DeviceMedia.class, MediaStore.AUTHORITY);
        media.videos.add(new Object[] {1L, "Camera", 10000L});
        media.images.add(new Object[] {2L, "Camera", 0L});
        media.videos.add(new Object[] {3L, "Camera", 30000L});
        media.videos.add(new Object[] {4L, "Camera", 20000L});
        activity = (HostActivity) StartTest.launch();
    }

    static void idle() {
        // Runs everything queued on the paused main looper; each UI step below is followed by this
        // call so that posted work completes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records a 15 s clip with the camera and goes on to the editor. */
    List segmentsAfterRecording() {
        ShortsCameraFragment camera = new ShortsCameraFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, camera, "camera").commitNow();
        idle();
        // Stopping with a 15 s duration makes the recorded clip exactly 15 s long, which sets both
        // the first segment and the time left.
        camera.recorder.startRecording();
        camera.recorder.stopRecording(Duration.ofSeconds(15));
        idle();
        camera.getView().findViewById(R.id.shorts_camera_next_button).performClick();
        idle();
        return segments();
    }

    List segments() {
        // The segments are read from the project's current state each time, so a call after an
        // edit sees the new list.
        return ((ViewModelSource) activity.activityComponent.editor.projectProvider.getProject().getState()).segments;
    }

    Fragment sheet() {
        return activity.getSupportFragmentManager().findFragmentByTag("ReelsBottomSheetDialog");
    }

    /** The sheet's gallery, once its videos are read. */
    ViewGroup gallery(int count) throws InterruptedException {
        Fragment gallery = sheet().getChildFragmentManager().findFragmentByTag("nestedGalleryFragment");
        ViewGroup grid = gallery.getView().findViewById(R.id.media_grid_recycler_view);
        // The gallery fills its grid asynchronously, so this polls up to 200 times with a 10 ms
        // sleep and an idle between polls, about two seconds in all.
        for (int i = 0; i < 200 && grid.getChildCount() != count; i++) {
            Thread.sleep(10);
            idle();
        }
        // If the grid never reaches the expected count, the test fails here rather than on a later
        // click.
        assertEquals(count, grid.getChildCount());
        return grid;
    }

    @Test
    public void picksVideosUpToTheTimeLeftAndAddsThemToTheEditor() throws Exception {
        assertEquals(1, segmentsAfterRecording().size());
        activity.activityComponent.editorSegmentImportController().show();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = sheet().getView();
        // The sheet's title is the first child of its root view.
        assertEquals("Add clips", ((TextView) ((ViewGroup) root).getChildAt(0)).getText().toString());
        View add = root.findViewById(R.id.editor_segment_import_add_button);
        // Add is disabled until at least one video is selected.
        assertFalse(add.isEnabled());

        // Newest first: 20 s, 30 s, 10 s; 45 s are left after the 15 s clip, so the 30 s one can't join the 20 s one.
        ViewGroup grid = gallery(3);
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        grid.getChildAt(2).performClick();
        idle();
        // Child 1 is the 30 s video, which was refused and so is not activated; the 20 s and 10 s
        // videos are taken.
        assertFalse(grid.getChildAt(1).isActivated());
        assertTrue(add.isEnabled());

        add.performClick();
        idle();
        List segments = segments();
        assertEquals(3, segments.size());
        TimelineSegment second = (TimelineSegment) segments.get(1);
        TimelineSegment third = (TimelineSegment) segments.get(2);
        // Imported clips follow the recorded one in tap order: the 20 s clip starts at 15 s, and
        // the 10 s clip at 15 + 20 = 35 s.
        assertEquals(Duration.ofSeconds(15), second.start);
        assertEquals(Duration.ofSeconds(20), second.duration);
        assertEquals(Duration.ofSeconds(35), third.start);
        assertEquals(Duration.ofSeconds(10), third.duration);
        assertFalse(dialog.isShowing());
        assertNull(sheet());
    }

    @Test
    public void dismissingTheSheetClosesItAndAddsNothing() throws Exception {
        segmentsAfterRecording();
        activity.activityComponent.editorSegmentImportController().show();
        idle();
        gallery(3).getChildAt(0).performClick();
        // Cancelling the dialog after a selection discards it: the sheet is removed and only the
        // recorded segment remains.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertNull(sheet());
        assertEquals(1, segments().size());
    }

    @Test
    public void withoutACameraSessionTheSheetShowsNoGallery() throws Exception {
        activity.setContentView(R.layout.shorts_edit_screen);
        // The editor is built straight from a test project, with no camera session behind it.
        activity.activityComponent.editorComponent(TimelineEditorTest.project(false), new AudioPickerState(false, null, false, true), List.of());
        activity.activityComponent.editorSegmentImportController().show();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The sheet still opens, but no nested gallery fragment is attached.
        assertNull(sheet().getChildFragmentManager().findFragmentByTag("nestedGalleryFragment"));
    }
}
