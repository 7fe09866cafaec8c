/*
 * Robolectric tests for the film strip RecyclerView and for caption segment rows, both built
 * through the launched HostActivity's component and fed from the app component's shared player
 * position and captions repository. The strip helper loads a 25000 ms video with a storyboard and
 * one chapter and idles the main looper. Tests then read the items' widths and labels, or touch an
 * item and check where the player seeks. Caption rows are bound with present to a repository
 * segment and checked both ways: focus seeks, editing is saved on done or enter, outside changes
 * show only while not edited, and unbind stops outside updates. The last two tests check the text
 * of a segment range row, also under a Persian default locale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.creation.editor.captions.models.CaptionsSegment;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FilmStripAndCaptionsTest {

    /**
     * A down and an up at the same time and place make one tap at offset x; y is fixed at 10.
     */
    private static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /**
     * Order matters: the adapter is attached before the player is given its length, storyboard and
     * chapter, and the looper is idled last so the posted layout has run before children are
     * counted.
     */
    private static RecyclerView strip(HostActivity activity, InteractionTracker player) {
        RecyclerView strip = new RecyclerView(activity);
        activity.setContentView(strip);
        activity.activityComponent.filmStripAdapter(strip);
        player.load(25000, false);
        player.setStoryboard("https://i.ytimg.com/sb/v1/M$M.jpg", 10000, 5);
        // One chapter named "Intro" is set, with 12000 and 25000 as its first two arguments.
        player.setChapters(new TimelineMarker(12000, 25000, 0, "Intro", null));
        ShadowLooper.idleMainLooper();
        return strip;
    }

    @Test
    public void filmStripShowsAnItemPerIntervalTitlesChaptersAndSeeksWhereTouched() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        InteractionTracker player = ((MainApplication) activity.getApplication()).appComponent.playerPosition;
        RecyclerView strip = strip(activity, player);

        // Three items, one per interval: a 25000 ms video over 10000 ms intervals gives items
        // starting at 0, 10000 and 20000.
        assertEquals(3, strip.getChildCount());
        TextView chapter = strip.getChildAt(1).findViewById(R.id.film_strip_chapter_title);
        assertEquals("Intro", chapter.getText().toString());
        assertEquals(View.VISIBLE, chapter.getVisibility());
        // Only the item that holds the chapter shows its title; the first item's title is GONE.
        assertEquals(View.GONE, strip.getChildAt(0).findViewById(R.id.film_strip_chapter_title).getVisibility());
        assertEquals(200, strip.getChildAt(1).getLayoutParams().width);
        assertEquals(100, strip.getChildAt(2).getLayoutParams().width);
        ImageView thumbnail = strip.getChildAt(2).findViewById(R.id.film_strip_thumbnail);
        // The third item's thumbnail has a drawable, and its description names the seek target.
        assertNotNull(thumbnail.getDrawable());
        assertEquals("Seek to 22 seconds", thumbnail.getContentDescription().toString());

        // A chapter's offset is scaled by the chapter width: 50 of 200 px over 10000-20000 ms.
        touch(strip.getChildAt(1), 50);
        // Traced: 10000 + 50 / 200 × 10000 = 12500 ms.
        assertEquals(12500, player.positionMillis);
    }

    @Test
    public void anOffsetPastTheLastItemsEndGivesTheVideosEnd() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        InteractionTracker player = ((MainApplication) activity.getApplication()).appComponent.playerPosition;
        RecyclerView strip = strip(activity, player);

        // Offset 150 lies past the end of the 100 px wide last item, so the seek is clamped to the
        // video's end, 25000 ms.
        touch(strip.getChildAt(2), 150);
        assertEquals(25000, player.positionMillis);
    }

    private static CaptionSegmentViewHolder captionRow(HostActivity activity, AppComponent app) {
        // Two segments are added; the row is bound to index 1, "world", which spans 3000 to 4000
        // ms.
        app.captionsRepository.segments.add(new CaptionsSegment("hello", 1000, 2000));
        app.captionsRepository.segments.add(new CaptionsSegment("world", 3000, 4000));
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        // Argument 1 builds the editable caption row; the segment range tests pass 0 and get a
        // plain TextView.
        CaptionSegmentViewHolder row = activity.activityComponent.captionSegmentViewHolder(list, 1);
        // Added to the list so the row's editor is attached and can take focus.
        list.addView(row.getView());
        row.present(new PresentContext(), app.captionsRepository.segments.get(1));
        return row;
    }

    @Test
    public void captionRowEditsItsCaptionsTextAndPlaysItsMoment() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        AppComponent app = ((MainApplication) activity.getApplication()).appComponent;
        // The video is loaded first so that focusing the editor has a position to seek; focus
        // moves the player to the segment start, 3000 ms.
        app.playerPosition.load(10000, false);
        EditText editor = captionRow(activity, app).getView().findViewById(R.id.caption_segment_text);
        assertEquals("world", editor.getText().toString());

        editor.requestFocus();
        assertEquals(3000, app.playerPosition.positionMillis);
        editor.setText("world!");
        // The IME done action saves the edited text and leaves the segment's start at 3000 ms.
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertEquals("world!", app.captionsRepository.segments.get(1).text);
        assertEquals(3000, app.captionsRepository.segments.get(1).startMs);
    }

    @Test
    public void enterSavesTheCaptionAndAChangeMadeElsewhereShowsUnlessEditing() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        AppComponent app = ((MainApplication) activity.getApplication()).appComponent;
        EditText editor = captionRow(activity, app).getView().findViewById(R.id.caption_segment_text);

        // A change made through the view model for index 1 shows in an editor the user has not
        // touched.
        app.captionsViewModel.setText(1, "again");
        assertEquals("again", editor.getText().toString());

        editor.setText("typed");
        // After local typing, an outside change does not replace the text. A full enter press
        // (down then up) then saves "typed" over "other".
        app.captionsViewModel.setText(1, "other");
        assertEquals("typed", editor.getText().toString());
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("typed", app.captionsRepository.segments.get(1).text);
    }

    @Test
    public void unboundCaptionRowLetsGoOfItsCaption() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        AppComponent app = ((MainApplication) activity.getApplication()).appComponent;
        CaptionSegmentViewHolder row = captionRow(activity, app);
        EditText editor = row.getView().findViewById(R.id.caption_segment_text);

        // After unbind the editor stops showing outside changes, while the view model still writes
        // them to the repository.
        row.unbind(new ItemUnbindContext());
        editor.setText("after");
        app.captionsViewModel.setText(1, "elsewhere");
        assertEquals("after", editor.getText().toString());
        assertEquals("elsewhere", app.captionsRepository.segments.get(1).text);
    }

    @Test
    public void segmentRowShowsItsNumberStartEndAndDuration() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        FrameLayout list = new FrameLayout(activity);
        CaptionSegmentViewHolder row = activity.activityComponent.captionSegmentViewHolder(list, 0);
        row.present(new PresentContext(), new SegmentRangeItem(new SegmentRange(3, Duration.ofMillis(1500), Duration.ofMillis(4000))));

        // The times are traced as: start 1500 ms gives 0:01.500, end 4000 ms gives 0:04.000, and
        // the 2500 ms length gives 0m02.500s.
        assertEquals("Segment 3\n0:01.500 - 0:04.000 [0m02.500s]", ((TextView) row.getView()).getText().toString());
    }

    @Test
    public void segmentRowTimesUseWesternDigitsInAnyLocale() throws Exception {
        HostActivity activity = (HostActivity) StartTest.launch();
        Locale before = Locale.getDefault();
        // Under the Persian locale, formatting that uses the default locale would give non-Western
        // digits, so the same string is expected to show that the row avoids this.
        Locale.setDefault(new Locale("fa"));
        try {
            CaptionSegmentViewHolder row = activity.activityComponent.captionSegmentViewHolder(new FrameLayout(activity), 0);
            row.present(new PresentContext(), new SegmentRangeItem(new SegmentRange(3, Duration.ofMillis(1500), Duration.ofMillis(4000))));
            assertEquals("Segment 3\n0:01.500 - 0:04.000 [0m02.500s]", ((TextView) row.getView()).getText().toString());
        } finally {
            // The default locale is restored in finally, so later tests in the same JVM are not
            // affected even if the assertion fails.
            Locale.setDefault(before);
        }
    }
}
