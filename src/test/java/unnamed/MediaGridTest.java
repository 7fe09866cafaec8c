/*
 * Robolectric tests for the media grid fragment, whose media queries are answered by an in-process
 * content provider holding rows the tests add. Each test builds the host activity from the
 * package's launch intent, optionally fills device rows, and opens a grid fragment tagged "grid"
 * with arguments built by args(). grid() then polls while idling the main looper, so results from
 * the background media query get applied. The tests cover item rendering and multiple selection,
 * zero-state texts, the standalone picker header with its album dialog, the camera and close
 * buttons, lifecycle observer registration, and state kept across pause and activity recreation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.apps.tiktok.account.AccountId;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MediaGridTest {
    /** The device's media store: rows of videos and images (id, album, duration), answered as MediaStore does. */
    public static final class DeviceMedia extends ContentProvider {
        /**
         * Rows are {id, album, duration in ms}, and the list a row sits in decides whether it
         * answers video or image queries.
         */
        final List<Object[]> videos = new ArrayList<>();
        final List<Object[]> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // A uri whose path has a "video" segment reads videos, and any other uri reads images.
            List<Object[]> rows = uri.getPathSegments().contains("video") ? videos : images;
            // Walking backwards returns the last-added row first, so with fillDevice's rows an
            // unfiltered video query yields id 3 and then id 1.
            for (int i = rows.size() - 1; i >= 0; i--) {
                Object[] row = rows.get(i);
                // A null selection returns every row. Any non-null selection, whatever its text,
                // keeps only rows whose album equals the first argument, so "Camera" on videos
                // keeps id 1 alone.
                if (where == null || row[1].equals(args[0])) {
                    // Values are placed by position: a three-column projection gets the whole row,
                    // and any other width gets only id and album.
                    cursor.addRow(columns.length == 3 ? row : new Object[] {row[0], row[1]});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    private ActivityController<HostActivity> controller;
    private DeviceMedia media;

    @Before
    public void launch() {
        media = Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // setup() takes the activity through create, start and resume before any fragment is
        // added.
        controller = Robolectric.buildActivity(HostActivity.class, intent).setup();
    }

    private void fillDevice() {
        // Two albums, each with one video and one image; the 65000 ms Downloads video is the one
        // later shown as 1:05.
        media.videos.add(new Object[] {1L, "Camera", 15000L});
        media.images.add(new Object[] {2L, "Camera", 0L});
        media.videos.add(new Object[] {3L, "Downloads", 65000L});
        media.images.add(new Object[] {4L, "Downloads", 0L});
    }

    private static MediaGridArgs args(int mode, boolean video, boolean image, boolean standalone) {
        // Fields are set directly on a built default message, and standalone also turns on the
        // header and the camera button.
        MediaGridArgs args = (MediaGridArgs) MediaGridArgs.DEFAULT_INSTANCE.createBuilder().build();
        args.presenceBits = 0x1F7;
        args.selectionMode = mode;
        args.allowMultiple = true;
        args.allowVideo = video;
        args.allowImage = image;
        args.standalone = standalone;
        args.showHeader = standalone;
        args.showCameraButton = standalone;
        return args;
    }

    private MediaGridFragment open(MediaGridArgs args) {
        MediaGridFragment fragment = MediaGridFragment.newInstance(new AccountId(0), args);
        // commitNow adds the fragment synchronously under the tag that is looked up again after
        // close and recreation, and idling then runs the work it posted.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "grid").commitNow();
        idle();
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the background media query to reach the grid. */
    private static ViewGroup grid(MediaGridFragment fragment, int count) throws InterruptedException {
        ViewGroup grid = fragment.getView().findViewById(R.id.media_grid_recycler_view);
        // Polls up to 200 times, 10 ms apart (about two seconds), idling the looper each time; the
        // assertion after the loop fails if the count never matched.
        for (int i = 0; i < 200 && grid.getChildCount() != count; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(count, grid.getChildCount());
        return grid;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void galleryOfVideosShowsTheDevicesVideosAndPicksSeveral() throws Exception {
        fillDevice();
        MediaGridFragment fragment = open(args(3, true, false, false));
        // Only the two videos appear, because images are not allowed in these arguments.
        ViewGroup grid = grid(fragment, 2);
        View newest = grid.getChildAt(0);
        assertEquals("content://media/external/video/media/3", newest.findViewById(R.id.media_grid_item_thumbnail).getContentDescription());
        // 65000 ms is 65 seconds, which is 1 minute and 5 seconds, shown as 1:05.
        assertEquals("1:05", text(newest, R.id.media_grid_item_duration));
        int spacing = ((ViewGroup.MarginLayoutParams) newest.getLayoutParams()).topMargin;
        assertTrue(spacing > 0);

        newest.performClick();
        grid.getChildAt(1).performClick();
        idle();
        assertTrue(grid.getChildAt(0).isActivated());
        assertTrue(grid.getChildAt(1).isActivated());
        // With items selected, the second item's top margin grows beyond the spacing measured
        // before any selection.
        assertTrue(((ViewGroup.MarginLayoutParams) grid.getChildAt(1).getLayoutParams()).topMargin > spacing);
        // Clicking two different items leaves two selections, since allowMultiple is set.
        assertEquals(2, fragment.getPeer().selectionHandler.selected.size());

        // Clicking a selected item again deselects it.
        grid.getChildAt(0).performClick();
        assertFalse(grid.getChildAt(0).isActivated());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.media_grid_zero_state).getVisibility());
    }

    @Test
    public void zeroStateSaysWhichMediaAreMissing() throws Exception {
        // No rows are added, so every media query answers with nothing.
        MediaGridFragment videos = open(args(3, true, false, false));
        View zero = videos.getView().findViewById(R.id.media_grid_zero_state);
        // The grid starts empty, so wait for the background query's answer: the zero state.
        for (int i = 0; i < 200 && zero.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        // Also confirms that the grid itself holds no items while the zero state is shown.
        grid(videos, 0);
        assertEquals(View.VISIBLE, zero.getVisibility());
        assertEquals("No videos yet", text(zero, R.id.media_grid_zero_state_grid_text_primary));

        // These grids are only read for their texts, which are checked right after open without
        // polling.
        MediaGridFragment both = open(args(2, true, true, false));
        assertEquals("No videos or photos yet", text(both.getView(), R.id.media_grid_zero_state_grid_text_primary));
        MediaGridFragment images = open(args(2, false, true, false));
        assertEquals("Photos you take or save appear here", text(images.getView(), R.id.media_grid_zero_state_grid_text_secondary));
    }

    @Test
    public void pickerLoadsAlbumsAndItsHeaderPicksAnAlbumOpensTheCameraAndCloses() {
        fillDevice();
        MediaGridFragment fragment = open(args(1, true, true, true));
        View root = fragment.getView();
        // With the four fillDevice rows, three albums are held under key 3. The grid shows all
        // four rows because both videos and images are allowed.
        assertEquals(3, AlbumRepository.albumsByMediaType.get(3).size());
        assertEquals(View.VISIBLE, root.findViewById(R.id.media_picker_album_selection_header).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.gallery_header_cross_button_and_title).getVisibility());
        assertEquals("All media", text(root, R.id.select_album_button));
        ViewGroup grid = root.findViewById(R.id.media_grid_recycler_view);
        assertEquals(4, grid.getChildCount());
        // The albums are loaded again on start.
        media.videos.add(new Object[] {5L, "Screenshots", 1000L});
        // Going through stop and start reloads, so the new Screenshots video raises the album
        // count to 4 and the grid to 5 items.
        controller.pause().stop().start().resume();
        idle();
        assertEquals(4, AlbumRepository.albumsByMediaType.get(3).size());
        assertEquals(5, grid.getChildCount());

        root.findViewById(R.id.select_album_button).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, picker.getListView().getAdapter().getCount());
        // Item 3 of the four entries selects Camera, which holds video 1 and image 2, hence two
        // grid items.
        shadowOf(picker).clickOnItem(3);
        idle();
        assertEquals("Camera", text(root, R.id.select_album_button));
        assertEquals(2, grid.getChildCount());


        root.findViewById(R.id.camera_button).performClick();
        // Robolectric records the started intent instead of running it, so its action can be read
        // here.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(controller.get()).getNextStartedActivity().getAction());
        root.findViewById(R.id.gallery_close_button).performClick();
        idle();
        // The close button removes the fragment, so its tag no longer resolves.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("grid"));
    }

    @Test
    public void galleryWhoseViewIsMadeAgainRegistersOnceAndLetsGoWhenClosed() {
        LifecycleController lifecycle = ((MainApplication) controller.get().getApplication()).appComponent.lifecycleController;
        // Counted before opening, so only observers the grid adds are measured.
        int observers = lifecycle.observers.size();
        MediaGridFragment fragment = open(args(2, true, true, false));
        android.app.FragmentManager manager = controller.get().getSupportFragmentManager();
        // Detaching and attaching destroys and rebuilds the fragment's view, yet the count must
        // rise by exactly one, not once per view.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        assertEquals(observers + 1, lifecycle.observers.size());
        manager.beginTransaction().remove(fragment).commitNow();
        // Removing the fragment must bring the count back to the baseline.
        assertEquals(observers, lifecycle.observers.size());
    }

    @Test
    public void pausedAndResumedGridKeepsItsPeerAndItsScrollAcrossAStateSave() throws Exception {
        for (long id = 1; id <= 30; id++) {
            // Thirty videos with ids 1 to 30, all in the Camera album, each 1000 ms long.
            media.videos.add(new Object[] {id, "Camera", 1000L});
        }
        MediaGridFragment fragment = open(args(3, true, false, false));
        grid(fragment, 30);
        // A pause and resume must keep the same peer, with its data source still holding all 30
        // items.
        controller.pause().resume();
        assertEquals(30, fragment.getPeer().mediaSource.getItemCount());

        fragment.getPeer().gridView.scrollTo(0, 250);
        // recreate saves state, destroys the activity and builds a new one, and the fragment comes
        // back under the same tag with a new view.
        controller.recreate();
        idle();
        MediaGridFragment restored = (MediaGridFragment) controller.get().getSupportFragmentManager().findFragmentByTag("grid");
        grid(restored, 30);
        assertEquals(250, restored.getPeer().gridView.getScrollY());
    }
}
