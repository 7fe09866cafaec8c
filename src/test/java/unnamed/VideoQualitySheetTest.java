/*
 * Drives the video quality bottom sheet over a HostActivity under Robolectric. setUp seeds the
 * app's player with three resolutions and a current one. Each test then opens a fresh sheet with
 * open(), taps rows with tap(), and checks one of these results: the player's setting and
 * resolution, the latest toast, the started activities, the logged events, or that the fragment is
 * gone. Flags that change the sheet go in through settings() and must be set before open(), since
 * the sheet reads them when it is shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The video quality sheet over HostActivity, on the app's player. */
@RunWith(RobolectricTestRunner.class)
public class VideoQualitySheetTest {
    private ActivityController<HostActivity> controller;
    private HostActivity activity;
    /**
     * The app component, reached through the activity's component; its player, config and logger
     * are the state the sheet reads and writes.
     */
    private AppComponent app;
    private InteractionTracker player;
    private VideoQualityFragment sheet;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        // Launches one activity only to borrow its intent, so HostActivity starts with the same
        // extras.
        controller = Robolectric.buildActivity(HostActivity.class, StartTest.launch().getIntent()).setup();
        activity = controller.get();
        app = activity.activityComponent.appComponent;
        player = app.playerPosition;
        // Order matters: Data saver ends on the first entry (360p), higher quality on the last
        // (1080p), and Advanced's menu lists these three.
        player.resolutions.addAll(List.of("360p", "720p", "1080p"));
        player.resolution = "720p";
    }

    @Test
    public void theSheetListsThePlayersChoicesAndAppliesTheOneTapped() {
        open();
        assertTrue(sheet.getDialog() instanceof BottomSheetDialog);
        assertTrue(sheet.getDialog().isShowing());
        // The title shows the player's current resolution, here the 720p set in setUp.
        assertEquals("720p", text(R.id.bottom_sheet_title_resolution));
        assertEquals(activity.getText(R.string.video_quality_quick_menu_settings_footer_info_2).toString(), text(R.id.bottom_sheet_footer_text));
        // Position 0 is the header, so the choices run from 1: Auto at 1, Higher picture quality
        // at 2, Data saver at 3, and Advanced at 4.
        assertEquals("Auto (recommended)", list.getItemAtPosition(1).toString());
        assertEquals("Advanced", list.getItemAtPosition(4).toString());

        // Row 2 is Higher picture quality. It sets the player's setting and moves to the highest
        // seeded resolution. The toast says "for this video" because no QualitySettings with
        // another duration is given.
        tap(2);
        assertEquals("Video quality set to Higher picture quality for this video", ShadowToast.getTextOfLatestToast());
        assertSame(VisualElementType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY, player.qualitySetting);
        assertEquals("1080p", player.resolution);
        assertClosed();
    }

    @Test
    public void theHeaderIsTheListsFirstRowSoTheRowUnderItIsTheFirstChoice() {
        // With Auto gone every choice moves up one row, so row 1 below becomes Higher picture
        // quality.
        player.qualityChoices.remove(VisualElementType.VIDEO_QUALITY_SETTING_AUTO);
        open();
        assertEquals(1, list.getHeaderViewsCount());
        assertFalse("the header can't be chosen", list.getAdapter().isEnabled(0));
        // The footer is the list's last row, and like the header it is disabled, so taps on it
        // choose nothing.
        assertFalse("nor the footer", list.getAdapter().isEnabled(list.getCount() - 1));
        tap(1);
        assertSame(VisualElementType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY, player.qualitySetting);
    }

    @Test
    public void advancedOpensTheAdvancedMenuWithoutAChoice() {
        open();
        // Advanced leaves the setting at its AUTO start and shows no toast. It closes the sheet
        // and opens a plain list of the player's resolutions instead.
        tap(4);
        assertSame(VisualElementType.VIDEO_QUALITY_SETTING_AUTO, player.qualitySetting);
        assertNull(ShadowToast.getLatestToast());
        assertClosed();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, menu.getListView().getCount());
        shadowOf(menu).clickOnItem(0);
        assertEquals("360p", player.resolution);
    }

    @Test
    public void aChoiceForAWhileIsConfirmedAsSuch() {
        player.qualitySettings = new QualitySettings();
        // With durationType 3 the same choice is confirmed "for this session" rather than "for
        // this video".
        player.qualitySettings.durationType = 3;
        open();
        tap(3);
        assertEquals("Video quality set to Data saver for this session", ShadowToast.getTextOfLatestToast());
        // Data saver, row 3, falls to the lowest seeded resolution.
        assertEquals("360p", player.resolution);
    }

    @Test
    public void inSettingsModeTheFooterLeadsToTheSettingsAndShowsTheServersLinks() {
        // Settings mode makes the footer itself a link to the app's settings, while the server's
        // footer text keeps its own links.
        settings().showVideoQualityListFooterInSettings = true;
        player.qualitySettings = new QualitySettings();
        // The second part is a URL, which the footer turns into a ClickableSpan that opens it.
        player.qualitySettings.footerMessage = FormattedStrings.fromStrings("See ", "https://example.com/quality");
        open();
        TextView footer = sheet.getView().findViewById(R.id.bottom_sheet_footer_text);
        assertEquals("See https://example.com/quality", footer.getText().toString());
        ClickableSpan[] links = ((Spanned) footer.getText()).getSpans(0, footer.length(), ClickableSpan.class);
        links[0].onClick(footer);
        assertEquals("https://example.com/quality", shadowOf(activity).getNextStartedActivity().getDataString());

        // A click on the footer outside the link starts the app's own preferences screen and
        // closes the sheet.
        assertTrue(footer.performClick());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_APPLICATION_PREFERENCES, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getPackage());
        assertClosed();
    }

    @Test
    public void otherwiseTheFooterShowsTheServersTextAndCantBeClicked() {
        player.qualitySettings = new QualitySettings();
        player.qualitySettings.footerMessage = FormattedStrings.fromStrings("For this video only");
        open();
        TextView footer = sheet.getView().findViewById(R.id.bottom_sheet_footer_text);
        assertEquals("For this video only", footer.getText().toString());
        // Outside settings mode the footer is plain text: not clickable and with no pressed-state
        // background.
        assertFalse(footer.isClickable());
        assertNull(footer.getBackground());
    }

    @Test
    public void withDynamicScreensTheMenuItsFooterAndTheChoiceAreLogged() {
        settings().useDynamicScreens = true;
        settings().showVideoQualityListFooterInSettings = true;
        // A screen is logged first so that the sheet's own element (93933) has a parent (3854) to
        // attach to.
        app.interactionLogger.logScreen(LoggingTokens.create(3854), null, null);
        open();
        List<String> events = app.interactionLogger.events;
        assertTrue(events.contains("shown VisualElement{id=93933} on VisualElement{id=3854}"));
        assertTrue(events.contains("shown VisualElement{id=96877} in VisualElement{id=93933}"));
        assertTrue(events.contains("shown VisualElement{trackingParams=VIDEO_QUALITY_SETTING_AUTO} in VisualElement{id=93933}"));
        // Row 1 is Auto, whose tracking params the logged interaction carries.
        tap(1);
        assertTrue(events.contains("interaction VisualElement{trackingParams=VIDEO_QUALITY_SETTING_AUTO}"));
    }

    @Test
    public void theSheetClosesWhenTheActivityPauses() {
        open();
        // Pausing the activity is enough to dismiss the sheet; no tap is needed.
        controller.pause();
        assertClosed();
    }

    /**
     * Builds the config chain on first use so tests can set flags without knowing which levels
     * already exist.
     */
    private ConfigSection settings() {
        if (app.playerConfig.settingCategory == null) {
            app.playerConfig.settingCategory = new SettingCategory();
        }
        if (app.playerConfig.settingCategory.configSection == null) {
            app.playerConfig.settingCategory.configSection = new ConfigSection();
        }
        return app.playerConfig.settingCategory.configSection;
    }

    private void open() {
        sheet = new VideoQualityFragment();
        // showNow commits at once, so the sheet's view and list can be looked up on the next line.
        sheet.showNow(activity.getSupportFragmentManager(), "quality");
        list = sheet.getView().findViewById(R.id.bottom_sheet_list_view);
    }

    private void tap(int position) {
        // The position doubles as the row id and no row view is passed. Idling the main looper
        // then runs what the click posts: the toast, the dismissal and any dialog.
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) sheet.getView().findViewById(id)).getText().toString();
    }

    private void assertClosed() {
        // Runs the pending dismissal so the tag lookup sees the fragment removed.
        activity.getFragmentManager().executePendingTransactions();
        assertNull(activity.getFragmentManager().findFragmentByTag("quality"));
    }
}
