/*
 * Exercises three list helpers and a row-holder factory from the running app. Each test launches
 * the host activity through StartTest and reaches the app-wide AppComponent through the
 * application. A small in-memory adapter feeds a RecyclerView that is set as the activity's
 * content, and the main looper is idled so rows are bound and laid out before anything is checked.
 * Animation phases are finished by advancing the main looper by twice
 * ListItemAnimator.DURATION_MS, so each change starts only after the previous one has settled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListHelpersTest {
    private HostActivity activity;
    private AppComponent app;

    /**
     * Runs before each test, so every test gets a freshly launched activity and the component of
     * its own application.
     */
    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    /** A list of words, as a screen's adapter shows them. */
    private static final class Words extends RecyclerView.Adapter {
        /**
         * Wrapped in an ArrayList so tests can insert, remove and reorder entries before sending
         * the matching notify call. The list starts with three rows.
         */
        final List<String> words = new ArrayList<>(List.of("one", "two", "three"));

        @Override
        public int getItemCount() {
            return words.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Fixed 200 by 40 pixel rows keep the row geometry predictable for the margin and
            // translation checks.
            view.setLayoutParams(new LinearLayout.LayoutParams(200, 40));
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(words.get(position));
        }
    }

    private RecyclerView list(Words words) {
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setAdapter(words);
        // Without this idle the list would have no laid-out children, and getChildAt would return
        // null in every test.
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void drawerSpacingGoesAboveEveryRowButTheFirst() {
        RecyclerView list = list(new Words());
        list.addItemDecoration(activity.activityComponent.drawerSpacingDecoration());
        int spacing = activity.getResources().getDimensionPixelSize(R.dimen.card_drawer_fs_spacing);
        // The decoration is expected to leave the first row's top margin at 0 and give each later
        // row the card_drawer_fs_spacing dimension. With three rows, rows 0, 1 and 2 read 0,
        // spacing and spacing.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) list.getChildAt(0).getLayoutParams()).topMargin);
        assertEquals(spacing, ((ViewGroup.MarginLayoutParams) list.getChildAt(1).getLayoutParams()).topMargin);
        assertEquals(spacing, ((ViewGroup.MarginLayoutParams) list.getChildAt(2).getLayoutParams()).topMargin);
    }

    @Test
    public void theItemAnimatorFadesAddsAndRemovesAndSlidesMoves() {
        Words words = new Words();
        RecyclerView list = list(words);
        ListItemAnimator animator = app.itemAnimator();
        list.setItemAnimator(animator);

        words.words.add(1, "new");
        words.notifyItemInserted(1);
        View added = list.getChildAt(1);
        // Immediately after notifyItemInserted(1), the new row sits at index 1, fully transparent,
        // and the animator reports running. Advancing twice the duration finishes the fade to
        // alpha 1 and stops the animator.
        assertEquals(0.0f, added.getAlpha(), 0.0f);
        assertTrue(animator.isRunning());
        ShadowLooper.idleMainLooper(ListItemAnimator.DURATION_MS * 2, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1.0f, added.getAlpha(), 0.0f);
        assertFalse(animator.isRunning());

        View removed = list.getChildAt(0);
        words.words.remove(0);
        words.notifyItemRemoved(0);
        // The list is now one, new, two, three. Removing word 0 leaves 3 bound rows plus the
        // fading row, which is 4 children. After the fade there are 3 children, and the removed
        // view has no parent.
        assertEquals("the removed row stays while it fades", 4, list.getChildCount());
        ShadowLooper.idleMainLooper(ListItemAnimator.DURATION_MS * 2, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(3, list.getChildCount());
        assertFalse(removed.getParent() != null);

        View moved = list.getChildAt(2);
        // The list is now new, two, three, so child 2 is "three". Moving it to the front gives
        // three, new, two. The row is expected to start with a positive Y translation, which is
        // its old lower place, then slide to 0 as child 0.
        words.words.add(0, words.words.remove(2));
        words.notifyItemMoved(2, 0);
        assertTrue("the moved row starts from its old place", moved.getTranslationY() > 0);
        ShadowLooper.idleMainLooper(ListItemAnimator.DURATION_MS * 2, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0.0f, moved.getTranslationY(), 0.0f);
        assertEquals(moved, list.getChildAt(0));
        assertFalse(animator.isRunning());
    }

    @Test
    public void aReloadContinuationIsCachableOnlyWhenItReloads() {
        // NONE is neither a reload nor cachable. A RELOAD continuation is cachable only when its
        // flag is true, and a NEXT continuation is not cachable even when its flag is true.
        assertFalse(ReloadContinuation.NONE.isReload());
        assertFalse(ReloadContinuation.NONE.isReloadCachable());
        assertTrue(new ReloadContinuation(new ContinuationData(ContinuationType.RELOAD, false)).isReload());
        assertFalse(new ReloadContinuation(new ContinuationData(ContinuationType.RELOAD, false)).isReloadCachable());
        assertTrue(new ReloadContinuation(new ContinuationData(ContinuationType.RELOAD, true)).isReloadCachable());
        assertFalse(new ReloadContinuation(new ContinuationData(ContinuationType.NEXT, true)).isReloadCachable());
    }

    @Test
    public void aResultRowHoldsItsViews() {
        LinearLayout parent = new LinearLayout(activity);
        // Link holders expose the title and call-to-action views by id. Location holders put the
        // title and subtitle views into actionView and mediaView. Their domainView is expected to
        // be the very listener passed in, which is why the check uses identity.
        ResultViewHolder link = activity.activityComponent.linkResultViewHolder(parent);
        assertEquals(R.id.title, ((TextView) link.titleView).getId());
        assertEquals(R.id.call_to_action, link.actionView.getId());
        LocationItemListener listener = new LocationItemListener() {
        };
        ResultViewHolder location = activity.activityComponent.locationResultViewHolder(parent, listener, new LocationItemBinder() {
        });
        assertEquals(R.id.location_search_item_title, location.actionView.getId());
        assertEquals(R.id.location_search_item_subtitle, location.mediaView.getId());
        assertTrue(location.domainView == listener);
    }
}
