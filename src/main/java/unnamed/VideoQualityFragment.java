/*
 * Shows video quality choices as a bottom-sheet list and applies the one tapped. onCreateView
 * inflates the list and fills a header with the resolution title. It adds a footer whose text and
 * clickability depend on a config flag read by shouldShowSettingsFooter, then binds listAdapter,
 * cast to the QualityAdapter that createListAdapter returns. createListAdapter also stores
 * loggingNode, which onItemClick uses to log selections. A tap either opens the advanced menu or
 * shows a confirmation and notifies qualitySelectionListener. Every tap, and onPause, dismisses
 * the sheet.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Objects;

import anddea.youtube.R;

import app.landadex.extension.youtube.patches.player.PlayerPatch;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class VideoQualityFragment extends BottomSheetListFragment implements AdapterView.OnItemClickListener {
    public AdSettings accountSettings;
    public AdvancedMenuLauncher advancedMenuLauncher;
    public AccessibilityHelper imageLoader;
    public InteractionLogger loggingNode;
    public InteractionLoggerProvider loggingNodeProvider;
    public QualitySelectionListener qualitySelectionListener;
    public QualityMenuViewModelProvider qualityMenuViewModelProvider;
    public SettingsStore sharedPreferences;

    private boolean shouldShowSettingsFooter() {
        // Each level of the config chain falls back to its DEFAULT_INSTANCE when null, so a
        // missing category or section yields the default instance's
        // showVideoQualityListFooterInSettings value.
        SettingCategory settingCategory = accountSettings.b().settingCategory;
        ConfigSection configSection = (settingCategory != null ? settingCategory : SettingCategory.DEFAULT_INSTANCE).configSection;
        return (configSection != null ? configSection : ConfigSection.DEFAULT_INSTANCE).showVideoQualityListFooterInSettings;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        View view = inflater.inflate(R.layout.bottom_sheet_list_fragment, container, false);
        // The shared title view is hidden; the resolution header inflated below carries this
        // sheet's title text, and getTitle returns null.
        view.findViewById(R.id.bottom_sheet_title).setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.bottom_sheet_list_view);

        View header = inflater.inflate(R.layout.video_quality_bottom_sheet_list_fragment_title, listView, false);
        QualityMenuState qualityMenuState = qualityMenuViewModelProvider.getQualityMenuState();
        CharSequence charSequence = qualityMenuState.resolutionTitle.orElse("");
        // An empty or absent resolution title leaves the header layout's own text unchanged.
        if (!TextUtils.isEmpty(charSequence)) {
            TextView textView = (TextView) header.findViewById(R.id.bottom_sheet_title_resolution);
            textView.setText(charSequence);
        }
        PlayerPatch.hidePlayerFlyoutMenuQualityHeader(listView, header, null, false);

        View footer = inflater.inflate(R.layout.bottom_sheet_list_fragment_footer, listView, false);
        YouTubeTextView footerText = (YouTubeTextView) footer.findViewById(R.id.bottom_sheet_footer_text);
        HostActivity activity = getHostActivity();
        Objects.requireNonNull(activity); // Argument can't be null.
        QualitySettings qualityParameters = qualityMenuState.qualitySettings;
        // In settings-footer mode the message is formatted with a link handler and icon loader,
        // and the footer gets a click listener. The fallback string applies when qualitySettings
        // is null or its footerMessage equals FormattedText.DEFAULT_INSTANCE.
        if (shouldShowSettingsFooter()) {
            if (qualityParameters != null && !qualityParameters.footerMessage.equals(FormattedText.DEFAULT_INSTANCE)) {
                TextLinkHandler linkHandler = new TextLinkHandler(getContext(), null, null);
                IconLoader iconLoader = IconLoaders.get(getContext());
                CharSequence charSequence2 = TextFormatter.formatClickable((FormattedText) qualityParameters.footerMessage, linkHandler, iconLoader);
                footerText.setText(charSequence2);
            } else {
                footerText.setText(FooterTexts.fromResource(activity, R.string.video_quality_quick_menu_settings_footer_info_2));
            }
            footerText.setOnClickListener(new MultiClickListener(this, activity, 20, null));
        } else {
            // Same fallback rule as above, but the message is formatted without link handling.
            if (qualityParameters != null && !qualityParameters.footerMessage.equals(FormattedText.DEFAULT_INSTANCE)) {
                CharSequence charSequence3 = TextFormatter.format((FormattedText) qualityParameters.footerMessage);
                footerText.setText(charSequence3);
            } else {
                footerText.setText(FooterTexts.fromResource(activity, R.string.video_quality_quick_menu_settings_footer_info_2));
            }
            // No click action in this mode, so drop the background.
            footerText.setBackground(null);
            footerText.setClickable(false);
        }
        PlayerPatch.hidePlayerFlyoutMenuQualityFooter(listView, footer, null, false);

        // getQualityAdapter casts listAdapter, so it must hold the QualityAdapter built by
        // createListAdapter.
        listView.setAdapter(getQualityAdapter());
        listView.setOnItemClickListener(this);

        return view;
    }

    // BottomSheetListFragment

    @Override
    protected ListAdapter createListAdapter() {
        HostActivity activity = getHostActivity();
        Objects.requireNonNull(activity); // Argument can't be null.

        QualityAdapter adapter = new QualityAdapter(activity);

        // Stored in the field so onItemClick can log the tapped item later. If the provider
        // returns null, no logging happens here or on tap.
        loggingNode = loggingNodeProvider.getLogger();
        SettingCategory settingCategory = accountSettings.b().settingCategory;
        ConfigSection configSection = (settingCategory != null ? settingCategory : SettingCategory.DEFAULT_INSTANCE).configSection;
        boolean useDynamicScreens = (configSection != null ? configSection : ConfigSection.DEFAULT_INSTANCE).useDynamicScreens;
        // A logging screen is used only when the dynamic-screens flag is set and a logger exists;
        // otherwise items are created without logging.
        VisualElement interactionLoggingScreen = (useDynamicScreens && loggingNode != null) ? loggingNode.getScreen() : null;

        QualityMenuState qualityMenuState = qualityMenuViewModelProvider.getQualityMenuState();
        VideoQualityQuickMenuItem[] items;
        if (interactionLoggingScreen != null) {
            // This one event serves as the parent for the footer child element and for the item
            // logging created below.
            LoggingEvent loggingEvent = new LoggingEvent(interactionLoggingScreen, LoggingTokens.create(93933));
            loggingNode.logVisualElement(loggingEvent);

            if (shouldShowSettingsFooter()) {
                loggingNode.logChildVisualElement(new ElementParams(LoggingTokens.create(96877)), loggingEvent);
            }

            items = VideoQualityQuickMenuItem.createWithLogging(activity, loggingNode, loggingEvent, qualityMenuState.qualityOptions, qualityMenuState.qualitySettings);
        } else {
            items = VideoQualityQuickMenuItem.create(activity, qualityMenuState.qualityOptions, qualityMenuState.qualitySettings);
        }
        // Items are added in the order the factory returns them, which becomes the list order.
        for (VideoQualityQuickMenuItem item : items) {
            adapter.add(item);
        }

        return adapter;
    }

    protected QualityAdapter getQualityAdapter() {
        return (QualityAdapter) listAdapter;
    }

    @Override
    public void onPause() {
        super.onPause();

        dismiss();
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    // AdapterView.OnItemClickListener

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The index is shifted by one, so list position 1 reads adapter item 0, matching one
        // leading header row. A null item dismisses the sheet with nothing selected or logged.
        VideoQualityQuickMenuItem item = getQualityAdapter().getItem(position - 1);
        if (item == null) {
            dismiss();
            return;
        }

        if (loggingNode != null) item.logSelection(loggingNode);

        VisualElementType visualElement = item.setting;

        // The advanced entry only opens the advanced menu; it shows no confirmation and does not
        // notify qualitySelectionListener.
        if (visualElement == VisualElementType.VIDEO_QUALITY_SETTING_ADVANCED_MENU) {
            HostActivity hostActivity = getHostActivity();
            Objects.requireNonNull(hostActivity); // Argument can't be null.
            advancedMenuLauncher.open(hostActivity);
        } else {
            String label = item.getLabel();

            Activity activity = getHostActivity();
            // Without a host activity the confirmation is skipped, but the listener below is still
            // notified.
            if (activity != null) {
                QualityMenuState qualityMenuState = qualityMenuViewModelProvider.getQualityMenuState();
                QualitySettings qualityParameters = qualityMenuState.qualitySettings;
                // A durationType of 3 picks the duration confirmation string; any other value, or
                // null qualitySettings, picks the per-playback one. The tapped item's label fills
                // the string.
                int videoQualityToastResId = qualityParameters != null && qualityParameters.durationType == 3 ? R.string.video_quality_menu_duration_confirmation : R.string.video_quality_menu_per_playback_duration_confirmation;

                qualityMenuState.showConfirmation(activity.getString(videoQualityToastResId, label));
            }

            QualitySelectionListener qualitySelectionListener = this.qualitySelectionListener;
            if (qualitySelectionListener != null) qualitySelectionListener.onQualitySelected(visualElement);
        }

        // Every non-null tap ends here, so the sheet closes after either branch.
        dismiss();
    }
}
