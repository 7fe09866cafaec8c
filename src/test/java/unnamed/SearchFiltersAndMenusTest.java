/*
 * Robolectric tests for the search filter dialog, a post image carousel cell, and two registries
 * from the activity component, one handing out menu item ids and one tracking menu item counts.
 * Filter messages are assembled from options, groups and a filter list. They reach the dialog
 * through its bundle helpers, and the listener set before show appends whatever the dialog applies
 * to the applied list. The menu tests check the order of ids, running out and reset, how served
 * flags lengthen the id list, and the totals that the size observers emit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import anddea.youtube.R;

import com.google.android.apps.youtube.app.common.ui.chipcloud.ChipCloudView;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchFiltersAndMenusTest {
    private HostActivity activity;
    private AppComponent app;
    /**
     * JUnit makes a new test instance per test, so this list starts empty each time; applied
     * filters are appended in the order the listener gets them.
     */
    private final List<SearchFilters> applied = new ArrayList<>();

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    /**
     * The tests start options in state 3 if active and 0 if not. After apply, the dialog reports 2
     * for a newly chosen option and 1 for one that was active and was dropped, as the assertions
     * below trace.
     */
    private static FilterOption option(String label, int state) {
        GeneratedMessageLite.Builder option = FilterOption.DEFAULT_INSTANCE.createBuilder();
        option.copyOnWrite();
        ((FilterOption) option.instance).label = FormattedStrings.fromStrings(label);
        ((FilterOption) option.instance).state = state;
        ((FilterOption) option.instance).bitField0 = 3;
        return (FilterOption) option.build();
    }

    /**
     * chips true puts the group's options in the chip cloud; false gives the group a spinner,
     * which is spinner_0 for the first group.
     */
    private static FilterGroup group(String label, boolean chips, FilterOption... options) {
        FilterGroup.Builder group = FilterGroup.DEFAULT_INSTANCE.createBuilder();
        group.copyOnWrite();
        ((FilterGroup) group.instance).label = FormattedStrings.fromStrings(label);
        ((FilterGroup) group.instance).showAsChips = chips;
        ((FilterGroup) group.instance).bitField0 = chips ? 3 : 1;
        ((FilterGroup) group.instance).options = ((FilterGroup) group.instance).options.mutableCopyWithCapacity(options.length);
        ((FilterGroup) group.instance).options.addAll(List.of(options));
        return group.build();
    }

    private static SearchFilters filters(FilterGroup... groups) {
        GeneratedMessageLite.Builder filters = SearchFilters.DEFAULT_INSTANCE.createBuilder();
        // ensureGroupsIsMutable replaces the default list before addAll; with no groups passed the
        // list stays empty.
        filters.copyOnWrite();
        ((SearchFilters) filters.instance).ensureGroupsIsMutable();
        ((SearchFilters) filters.instance).groups.addAll(List.of(groups));
        return (SearchFilters) filters.build();
    }

    /**
     * Reads the state of the option at the given group and option index of an applied result.
     */
    private static int state(SearchFilters filters, int group, int option) {
        return ((FilterOption) ((FilterGroup) filters.groups.get(group)).options.get(option)).state;
    }

    /**
     * Writes the filters into the arguments and sets the listener before show.
     * executePendingTransactions and idling then create the dialog, so its views exist on return.
     */
    private SearchFilterDialog show(SearchFilters filters) {
        SearchFilterDialog dialog = new SearchFilterDialog();
        Bundle arguments = new Bundle();
        SearchFilterDialog.writeFiltersToBundle(arguments, filters);
        dialog.setArguments(arguments);
        dialog.pendingListener = Optional.of((SearchFiltersListener) applied::add);
        dialog.show(activity.getSupportFragmentManager(), SearchFilterDialog.TAG);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void applyingSearchFiltersHandsTheChosenOptionsToTheListener() {
        SearchFilterDialog dialog = show(filters(
                group("Upload date", false, option("Any time", 3), option("Today", 0), option("This week", 0)),
                group("Type", true, option("Video", 0), option("Live", 3))));
        Dialog window = dialog.getDialog();
        Spinner spinner = window.findViewById(R.id.spinner_0);
        // The spinner opens on the option that came in active, "Any time" at position 0.
        assertEquals(0, spinner.getSelectedItemPosition());
        ChipCloudView cloud = (ChipCloudView) ((View) window.findViewById(R.id.dialog_clouds)).findViewById(R.id.cloud);
        FilterChip video = (FilterChip) cloud.getChildAt(0);
        FilterChip live = (FilterChip) cloud.getChildAt(1);
        assertEquals(0, video.selectionState);
        // A chip that came in active (state 3) has selection state 1; an inactive one has 0.
        assertEquals(1, live.selectionState);

        // Picks "This week" in the spinner, selects "Video" and deselects "Live".
        spinner.setSelection(2);
        video.performClick();
        live.performClick();
        window.findViewById(R.id.apply).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(window.isShowing());
        // The first applied result; apply closes the dialog after handing it over.
        SearchFilters chosen = applied.get(0);
        assertEquals(2, state(chosen, 0, 2));
        assertEquals("the active option before is no longer active", 1, state(chosen, 0, 0));
        assertEquals(0, state(chosen, 0, 1));
        assertEquals(2, state(chosen, 1, 0));
        assertEquals(1, state(chosen, 1, 1));
    }

    @Test
    public void cancelClosesWithoutApplyingAndNoGroupsCloseAtOnce() {
        SearchFilterDialog dialog = show(filters(group("Type", true, option("Video", 0))));
        // Cancel removes the dialog without calling the listener.
        dialog.getDialog().findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertTrue(applied.isEmpty());

        // With no groups the dialog removes itself right after show, so isAdded is already false.
        SearchFilterDialog empty = show(filters());
        assertFalse(empty.isAdded());
    }

    @Test
    public void filtersThatAreNotThereOrNotParsableReadAsNone() {
        // A null bundle, a bundle without the key, and a bundle whose stored bytes do not parse
        // all give an empty Optional instead of throwing.
        assertFalse(SearchFilterDialog.readFiltersFromBundle(null).isPresent());
        assertFalse(SearchFilterDialog.readFiltersFromBundle(new Bundle()).isPresent());
        Bundle bad = new Bundle();
        bad.putParcelable("innertube_search_filters", new com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse(new byte[] {0x0a, 0x7f}, null));
        assertFalse(SearchFilterDialog.readFiltersFromBundle(bad).isPresent());
    }

    @Test
    public void aPostImageCellShowsOnlyTheButtonsWhoseActionsAreGiven() {
        // A one-element array lets the lambda count calls, since a lambda cannot assign a local
        // variable.
        int[] deleted = {0};
        // Only a delete action is given, so only the delete button shows; the 200 becomes the
        // image width.
        PostImageCarouselCell cell = activity.activityComponent.postImageCarouselCell(200, false,
                Optional.of(() -> deleted[0]++), Optional.empty());
        assertEquals(View.VISIBLE, cell.deleteButton.getVisibility());
        assertEquals(View.GONE, cell.editButton.getVisibility());
        assertEquals(200, cell.image.getLayoutParams().width);
        cell.deleteButton.performClick();
        assertEquals(1, deleted[0]);
        assertEquals(View.GONE, cell.uploadProgress.getVisibility());

        // With NEW_ICONS served, an edit-only cell shows its edit button and tints the edit icon.
        app.servedFlags.put(AppComponent.NEW_ICONS, true);
        PostImageCarouselCell modern = activity.activityComponent.postImageCarouselCell(200, true, Optional.empty(),
                Optional.of(() -> { }));
        assertEquals(View.VISIBLE, modern.editButton.getVisibility());
        assertTrue(((android.widget.ImageView) modern.findViewById(R.id.carousel_image_edit_button_icon)).getImageTintList() != null);
    }

    @Test
    public void menuItemIdsComeInOrderUntilTheListEndsAndResetStartsAgain() {
        // The default list holds 20 ids starting at menu_item_0: two calls are checked, 18 more
        // use up the list, the 21st throws, and reset starts again at menu_item_0.
        MenuItemIdRegistry ids = activity.activityComponent.menuItemIds();
        assertEquals(R.id.menu_item_0, ids.nextId().getId());
        assertEquals(R.id.menu_item_1, ids.nextId().getId());
        for (int i = 2; i < 20; i++) {
            ids.nextId();
        }
        assertThrows(IllegalStateException.class, ids::nextId);
        ids.reset();
        assertEquals(R.id.menu_item_0, ids.nextId().getId());

        // With both flags served, a registry made afterwards holds 40 ids: the 40th call returns
        // menu_item_39 and the 41st throws.
        app.servedFlags.put(45726425L, true);
        app.servedFlags.put(45380008L, true);
        MenuItemIdRegistry extended = activity.activityComponent.menuItemIds();
        for (int i = 0; i < 39; i++) {
            extended.nextId();
        }
        assertEquals(R.id.menu_item_39, extended.nextId().getId());
        assertThrows(IllegalStateException.class, extended::nextId);
    }

    @Test
    public void menuItemSizesKeepTheirCountsAndTotals() {
        MenuItemIdRegistry sizes = activity.activityComponent.menuItemSizes();
        List<Object> totals = new ArrayList<>();
        List<Object> barTotals = new ArrayList<>();
        // Totals are emitted on subscribe and after each change: 0, then 3, then 3 + 2 = 5, then 1
        // + 2 = 3. The second ACTION_BAR call replaces its count rather than adding to it. The
        // action-bar observer sees 0, 3, 1 and nothing for the OVERFLOW change.
        sizes.observeTotal().subscribe(totals::add);
        sizes.observeSizes(EnumSet.of(MenuItemType.ACTION_BAR)).subscribe(barTotals::add);
        sizes.setSize(MenuItemType.ACTION_BAR, 3);
        sizes.setSize(MenuItemType.OVERFLOW, 2);
        sizes.setSize(MenuItemType.ACTION_BAR, 1);
        assertEquals(List.of(0, 3, 5, 3), totals);
        assertEquals(List.of(0, 3, 1), barTotals);
        // The stored counts are now 1 for ACTION_BAR and 2 for OVERFLOW, 3 in all.
        assertEquals(3, sizes.totalSize(EnumSet.allOf(MenuItemType.class)));
    }
}
