/*
 * Shows a dialog where the user changes search filter groups that arrive as a protobuf message in
 * a Bundle. onCreateView reads the message from saved state or, failing that, from the fragment
 * arguments. It then builds one chip cloud or one spinner per group and tags each view with the
 * group's index. saveSelections reads those views back by tag, rewrites option states in copies of
 * the groups, and writes a new message under the same key readFiltersFromBundle reads.
 * saveSelections needs the filters and view lists that onCreateView sets up, so it runs after
 * onCreateView.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.youtube.app.common.ui.chipcloud.ChipCloudView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * Holds the parsed filters and the created spinners and clouds between onCreateView and
 * saveSelections. pendingListener and visualElements are public and, apart from the empty default,
 * never assigned in this class.
 */
public final class SearchFilterDialog extends BaseDialogFragment {
    public static final String TAG;

    static {
        // getClass throws NullPointerException if the class has no canonical name, so TAG is never
        // null.
        String canonicalName = SearchFilterDialog.class.getCanonicalName();
        canonicalName.getClass();
        TAG = canonicalName;
    }

    /**
     * Parent layout that receives one inflated row per chip-cloud group.
     */
    LinearLayout cloudContainer;
    /**
     * Chip clouds in creation order, each tagged with its group's index in filters.groups.
     */
    List clouds;
    private SearchFilters filters;
    /**
     * Empty by default; when it holds a value, that value goes with each new chip to a
     * ChipConsumer.
     */
    public Optional pendingListener;
    LinearLayout spinnerContainer;
    /**
     * Spinners in creation order, each tagged with its group's index in filters.groups.
     */
    List spinners;
    /**
     * May be null; the apply and cancel buttons are logged as visual elements only when it is set.
     */
    public ViewLoggingHelper visualElements;

    public SearchFilterDialog() {
        Optional pendingListener = Optional.empty();
        pendingListener.getClass();
        this.pendingListener = pendingListener;
    }

    /**
     * Returns empty for a null bundle, a missing key or data that fails to parse. A parse error is
     * caught rather than thrown, so callers only test for presence.
     */
    public static Optional readFiltersFromBundle(Bundle arguments) {
        if (arguments == null) {
            Optional pendingListener = Optional.empty();
            pendingListener.getClass();
            return pendingListener;
        } else {
            if (!arguments.containsKey("innertube_search_filters")) {
                Optional pendingListener = Optional.empty();
                pendingListener.getClass();
                return pendingListener;
            }

            try {
                SearchFilters message = (SearchFilters) MapFactory.parse(arguments, "innertube_search_filters", SearchFilters.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry());
                return Optional.of(message);
            } catch (InvalidProtocolBufferException exception) {
                Optional pendingListener = Optional.empty();
                pendingListener.getClass();
                return pendingListener;
            }
        }
    }

    /**
     * Stores the message, wrapped as a Parcelable, under the key readFiltersFromBundle looks for.
     * getClass makes a null filters fail at once with NullPointerException.
     */
    public static void writeFiltersToBundle(Bundle bundle, SearchFilters filters) {
        filters.getClass();
        ProtoParsers$InternalDontUse internalDontUse = new ProtoParsers$InternalDontUse(null, filters);
        bundle.putParcelable("innertube_search_filters", internalDontUse);
    }

    /**
     * Builds the dialog from the filters. With no filters or no groups it dismisses itself and
     * returns the bare layout, leaving both view lists empty.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state wins over the fragment's arguments.
        Optional saved = readFiltersFromBundle(savedInstanceState);
        // Falls back to the arguments only when savedInstanceState yields nothing parsable. The result is
        // null when neither bundle yields filters.
        SearchFilters tmp = (SearchFilters) (saved.isEmpty() ? readFiltersFromBundle(getArguments()) : saved).orElse(null);
        // Kept so that saveSelections can copy the original groups and replace them by index.
        this.filters = tmp;
        View rootView = inflater.inflate(R.layout.search_results_innertube_filter_dialog, null);
        spinnerContainer = rootView.findViewById(R.id.dialog_spinners);
        cloudContainer = rootView.findViewById(R.id.dialog_clouds);
        ViewUtils.setDelegate((TextView) rootView.findViewById(R.id.title), new TitleListener());
        Context ctx = requireContext();
        spinners = new ArrayList();
        clouds = new ArrayList();
        if (filters == null || filters.groups.size() == 0) {
            dismiss();
            return rootView;
        } else {
            Iterator allGroups = filters.groups.iterator();
            // position counts every group, chip or spinner, so it is always the group's index in
            // filters.groups; each view stores it as its tag, and saveSelections indexes the group
            // list with it.
            int position = 0;
            while (allGroups.hasNext()) {
                int i1 = position + 1;
                FilterGroup group = (FilterGroup) allGroups.next();
                // Some groups are shown as a chip cloud, the others as a spinner.
                if (group.showAsChips) {
                    // Chip branch: a labeled row holding a ChipCloudView with one FilterChip per
                    // option.
                    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.search_results_innertube_filter_dialog_cloud, null);
                    YouTubeTextView groupLabel = (YouTubeTextView) root.findViewById(R.id.label);
                    FormattedText text = group.label;
                    if (text == null) {
                        text = FormattedText.DEFAULT_INSTANCE;
                    }
                    groupLabel.setText(FormattedStrings.toSpanned(text));
                    ViewUtils.setDelegate(groupLabel, new LabelListener());
                    ChipCloudView cloud = (ChipCloudView) root.findViewById(R.id.cloud);
                    Iterator options = group.options.iterator();
                    while (options.hasNext()) {
                        FilterOption option = (FilterOption) options.next();
                        FormattedText optionText = option.label;
                        if (optionText == null) {
                            optionText = FormattedText.DEFAULT_INSTANCE;
                        }
                        String optionLabel = FormattedStrings.toSpanned(optionText).toString();
                        int selected = FilterTypeHelper.stateOf(option.state);
                        // The test reduces to stateOf returning 3; only such options start as
                        // selected chips.
                        boolean active = selected != 0 && selected == 3;
                        Optional pendingChip = this.pendingListener;

                        FilterChip chip = new FilterChip(ctx);
                        // Runs only when pendingListener holds a value.
                        pendingChip.ifPresent(new ChipConsumer(chip, 20));

                        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();

                        // The chip is described by a ChipData message. Each field write is
                        // preceded by copyOnWrite so the builder never changes a message it has
                        // already handed out, and each write also sets a presence bit.
                        GeneratedMessageLite.Builder builder = ChipData.DEFAULT_INSTANCE.createBuilder();

                        FormattedText chipText = FormattedStrings.fromStrings(optionLabel);
                        builder.copyOnWrite();
                        ((ChipData) builder.instance).text = chipText;
                        ((ChipData) builder.instance).bitField0 |= 2;

                        builder.copyOnWrite();
                        ((ChipData) builder.instance).bitField0 |= 64;
                        ((ChipData) builder.instance).selected = active;

                        // The style message is built on its own with the unknown style type, then
                        // stored in the chip's message.
                        GeneratedMessageLite.Builder styleBuilder = ChipStyleData.DEFAULT_INSTANCE.createBuilder();

                        ChipStyleType style = ChipStyleType.STYLE_UNKNOWN;
                        styleBuilder.copyOnWrite();
                        ((ChipStyleData) styleBuilder.instance).styleType = style.value;
                        ((ChipStyleData) styleBuilder.instance).bitField0 |= 1;

                        ChipStyleData message = (ChipStyleData) styleBuilder.build();
                        message.getClass();

                        builder.copyOnWrite();
                        ((ChipData) builder.instance).style = message;
                        ((ChipData) builder.instance).bitField0 |= 1;


                        ChipData builtMessage = (ChipData) builder.build();
                        chip.setChipData(builtMessage);
                        chip.setChipHeight(DimensionUtil.dpToPx(metrics, 48));
                        ChipAccessibilityDelegate delegate = new ChipAccessibilityDelegate(chip);
                        chip.setAccessibilityDelegate(delegate);
                        chip.setOnClickListener(new FilterDialogClickListener(chip, 12));
                        // Chips are added in option order, so child l of the cloud matches option
                        // l when saveSelections reads them back.
                        cloud.addView(chip);
                    }
                    // No row limit, so every option chip can be shown.
                    cloud.setMaxRows(Integer.MAX_VALUE);
                    cloudContainer.addView(root);
                    int groupIndex = position;
                    cloud.setTag(groupIndex);
                    clouds.add(cloud);
                    position = i1;
                } else {
                    // Spinner branch: a labeled row holding a Spinner whose items are the option
                    // labels in order.
                    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.search_results_innertube_filter_dialog_spinner, null);
                    YouTubeTextView groupLabel = (YouTubeTextView) root.findViewById(R.id.label);

                    FormattedText text = group.label;
                    if (text == null) {
                        text = FormattedText.DEFAULT_INSTANCE;
                    }
                    groupLabel.setText(FormattedStrings.toSpanned(text));

                    Spinner spinner = (Spinner) root.findViewById(R.id.spinner);
                    Context spinnerCtx = spinner.getContext();
                    // The spinner's own context is passed twice: once to the base adapter and once
                    // for theme color lookup on drop-down rows.
                    FilterSpinnerAdapter adapter = new FilterSpinnerAdapter(spinnerCtx, spinnerCtx);
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

                    // Defaults to the first option. If several options have a state that maps to
                    // 3, the last one wins: mapped states [1, 3, 3] select index 2.
                    int selectedIndex = 0;
                    int optIndex = 0;
                    while (optIndex < group.options.size()) {
                        FilterOption option = (FilterOption) group.options.get(optIndex);
                        FormattedText optionText = option.label;
                        if (optionText == null) {
                            optionText = FormattedText.DEFAULT_INSTANCE;
                        }
                        adapter.add(FormattedStrings.toSpanned(optionText).toString());
                        int selected = FilterTypeHelper.stateOf(option.state);
                        if (selected != 0 && selected == 3) {
                            selectedIndex = optIndex;
                        }
                        optIndex++;
                    }
                    spinner.setAdapter(adapter);
                    // The item index equals the option index, because items were added in option
                    // order.
                    spinner.setSelection(selectedIndex);
                    spinnerContainer.addView(root);

                    // The first four spinners get fixed ids, the rest generated ones.
                    int id;
                    // position is the group index, so a spinner in the second group gets spinner_1
                    // even when the first group is a chip cloud. Spinners in groups past the
                    // fourth get generated ids.
                    switch (position) {
                        case 0:
                            id = R.id.spinner_0;
                            break;
                        case 1:
                            id = R.id.spinner_1;
                            break;
                        case 2:
                            id = R.id.spinner_2;
                            break;
                        case 3:
                            id = R.id.spinner_3;
                            break;
                        default:
                            id = View.generateViewId();
                            break;
                    }
                    spinner.setId(id);
                    spinner.setTag(position);
                    spinners.add(spinner);

                    position = i1;
                }
            }

            TextView applyButton = (TextView) rootView.findViewById(R.id.apply);
            ViewLoggingHelper factory = this.visualElements;
            // The apply button is logged with its label text and a fixed kind only when
            // visualElements is set. The click listener is attached either way.
            if (factory != null) {
                ViewLogger binder = factory.bind(applyButton);
                GeneratedMessageLite.ExtendableBuilder chatBuilder = (GeneratedMessageLite.ExtendableBuilder) ClientVisualElement.DEFAULT_INSTANCE.createBuilder();
                String applyLabel = applyButton.getResources().getString(R.string.apply);
                FormattedText applyText = FormattedStrings.fromStrings(applyLabel);
                chatBuilder.copyOnWrite();
                ((ClientVisualElement) chatBuilder.instance).text = applyText;
                ((ClientVisualElement) chatBuilder.instance).presenceBits |= 128;
                chatBuilder.copyOnWrite();
                ((ClientVisualElement) chatBuilder.instance).kindValue = 13;
                ((ClientVisualElement) chatBuilder.instance).kindCase = 1;
                binder.log((ClientVisualElement) chatBuilder.build(), null);
            }
            applyButton.setOnClickListener(new FilterDialogClickListener(this, 10));

            TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel);
            ViewLoggingHelper vef2 = this.visualElements;
            // Same logging as for the apply button, using the cancel label.
            if (vef2 != null) {
                ViewLogger binder2 = vef2.bind(cancelButton);

                GeneratedMessageLite.ExtendableBuilder chatBuilder2 = (GeneratedMessageLite.ExtendableBuilder) ClientVisualElement.DEFAULT_INSTANCE.createBuilder();
                String cancelLabel = cancelButton.getResources().getString(R.string.cancel);
                FormattedText cancelText = FormattedStrings.fromStrings(cancelLabel);
                chatBuilder2.copyOnWrite();
                ((ClientVisualElement) chatBuilder2.instance).text = cancelText;
                ((ClientVisualElement) chatBuilder2.instance).presenceBits |= 128;
                chatBuilder2.copyOnWrite();
                ((ClientVisualElement) chatBuilder2.instance).kindValue = 13;
                ((ClientVisualElement) chatBuilder2.instance).kindCase = 1;
                binder2.log((ClientVisualElement) chatBuilder2.build(), null);
            }
            cancelButton.setOnClickListener(new FilterDialogClickListener(this, 11));
            return rootView;
        }
    }

    /**
     * Writes the current widget choices into bundle as a new filters message. Groups with no
     * spinner or cloud are copied unchanged. It relies on filters and the view lists that
     * onCreateView sets up.
     */
    public final void saveSelections(Bundle bundle) {

        // Works on a copy so filters stays as parsed; entries are replaced by index after each
        // group is rebuilt.
        ArrayList newGroups = new ArrayList(filters.groups);
        Iterator spinnerIter = spinners.iterator();
        while (spinnerIter.hasNext()) {
            Spinner spinner = (Spinner) spinnerIter.next();
            // The tag is the group index set in onCreateView.
            int groupIdx = ((Integer) spinner.getTag()).intValue();
            int selectedItem = spinner.getSelectedItemPosition();
            FilterGroup.Builder builder = ((FilterGroup) newGroups.get(groupIdx)).toBuilder();
            int l = 0;
            while (l < ((FilterGroup) builder.instance).options.size()) {
                // The chosen option is written with state 2, any other option whose state maps to
                // 3 is written with 1, and the rest keep their state. Example: if option 0 maps to
                // 3 and the user picks option 1, option 0 becomes 1 and option 1 becomes 2.
                if (l == selectedItem) {
                    GeneratedMessageLite.Builder optBuilder = builder.getOption(l).toBuilder();
                    optBuilder.copyOnWrite();
                    ((FilterOption) optBuilder.instance).state = 2;
                    ((FilterOption) optBuilder.instance).bitField0 |= 2;

                    int indexCopy = l;
                    builder.setOption(indexCopy, optBuilder);
                } else {
                    int selected = FilterTypeHelper.stateOf(builder.getOption(l).state);
                    if (selected != 0 && selected == 3) {
                        GeneratedMessageLite.Builder optBuilder = builder.getOption(l).toBuilder();
                        optBuilder.copyOnWrite();
                        ((FilterOption) optBuilder.instance).state = 1;
                        ((FilterOption) optBuilder.instance).bitField0 |= 2;

                        int indexCopy = l;
                        builder.setOption(indexCopy, optBuilder);
                    }
                }
                l++;
            }
            FilterGroup group = (FilterGroup) builder.build();

            // Replaces the group in place, so clouds handled next still find their groups at the
            // same indexes.
            newGroups.set(groupIdx, group);

        }

        Iterator cloudIter = clouds.iterator();
        while (cloudIter.hasNext()) {
            ChipCloudView cloud = (ChipCloudView) cloudIter.next();
            int groupIdx = ((Integer) cloud.getTag()).intValue();
            FilterGroup.Builder builder = ((FilterGroup) newGroups.get(groupIdx)).toBuilder();
            int l = 0;
            while (l < ((FilterGroup) builder.instance).options.size()) {
                // Chips that are gone (View.GONE) keep their state.
                if (cloud.getChildAt(l).getVisibility() != View.GONE) {

                    // A chip with selectionState 1 has its option written with state 2. An
                    // unselected chip whose option maps to 3 is written with 1, and other options
                    // are left alone.
                    if (((FilterChip) cloud.getChildAt(l)).selectionState == 1) {
                        GeneratedMessageLite.Builder optBuilder = builder.getOption(l).toBuilder();
                        optBuilder.copyOnWrite();
                        ((FilterOption) optBuilder.instance).state = 2;
                        ((FilterOption) optBuilder.instance).bitField0 |= 2;

                        int indexCopy = l;
                        builder.setOption(indexCopy, optBuilder);
                    } else {

                        int selected = FilterTypeHelper.stateOf(builder.getOption(l).state);
                        if (selected != 0 && selected == 3) {
                            GeneratedMessageLite.Builder optBuilder = builder.getOption(l).toBuilder();
                            optBuilder.copyOnWrite();
                            ((FilterOption) optBuilder.instance).state = 1;
                            ((FilterOption) optBuilder.instance).bitField0 |= 2;

                            int indexCopy = l;
                            builder.setOption(indexCopy, optBuilder);
                        }
                    }
                }
                l++;
            }

            FilterGroup group = (FilterGroup) builder.build();
            newGroups.set(groupIdx, group);
        }

        // The new message starts from the default instance, so only the groups are carried over.
        // ensureGroupsIsMutable readies the list before Lists.addAll fills it in order.
        GeneratedMessageLite.Builder filtersBuilder = SearchFilters.DEFAULT_INSTANCE.createBuilder();
        filtersBuilder.copyOnWrite();
        ((SearchFilters) filtersBuilder.instance).ensureGroupsIsMutable();

        Lists.addAll(newGroups, ((SearchFilters) filtersBuilder.instance).groups);

        SearchFilters updatedFilters = (SearchFilters) filtersBuilder.build();

        // Goes under the same key onCreateView reads first on recreation.
        writeFiltersToBundle(bundle, updatedFilters);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreateView reads this bundle before the arguments, so a recreated dialog shows the user's
        // unsaved choices.
        saveSelections(outState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, 0);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change closes the dialog instead of rebuilding it for the new
        // configuration.
        dismiss();
    }
}
