/*
 * Checks three dialog screens shown over the launched host activity. The playlist info screen is
 * fed a serialized command through its arguments. The suggested-videos screen is fed by the app's
 * playlist editor and service. The add-to-playlist fragment is checked for its injected fields.
 * show attaches a dialog fragment, then flushes the fragment manager and the main looper, so the
 * dialog's views exist when the test reads them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlaylistScreensTest {
    private HostActivity activity;
    private AppComponent app;

    @Before
    public void start() throws Exception {
        activity = (HostActivity) StartTest.launch();
        app = ((MainApplication) activity.getApplication()).appComponent;
    }

    private static byte[] playlistCommand(String title, String description) {
        GeneratedMessageLite.Builder info = PlaylistInfo.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite makes the builder's instance writable, so the fields can be set on it
        // directly rather than through setters.
        info.copyOnWrite();
        ((PlaylistInfo) info.instance).title = FormattedStrings.fromStrings(title);
        ((PlaylistInfo) info.instance).description = FormattedStrings.fromStrings(description);
        ((PlaylistInfo) info.instance).presenceBits = 3;
        GeneratedMessageLite.ExtendableBuilder command = (GeneratedMessageLite.ExtendableBuilder) InnertubeCommand.defaultInstance.createBuilder();
        // The info travels as an extension on an otherwise empty command. The command's bytes are
        // what the screen receives under navigation_endpoint.
        command.setExtension(PlaylistInfoExtension.extension, info.build());
        return command.build().toByteArray();
    }

    private Dialog show(BaseFragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), "screen");
        // executePendingTransactions makes the show take effect now, and idling the looper lets
        // the dialog finish setting up before getDialog is read.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return fragment.getDialog();
    }

    @Test
    public void playlistInfoShowsThePlaylistsTitleAndDescriptionAndCloses() {
        Bundle arguments = new Bundle();
        arguments.putByteArray("navigation_endpoint", playlistCommand("Road trip", "Songs for the drive"));
        Dialog dialog = show(new PlaylistInfoFragment(), arguments);
        assertEquals("Road trip", ((TextView) dialog.findViewById(R.id.playlist_title)).getText().toString());
        assertEquals("Songs for the drive", ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.playlist_info_header_title), toolbar.getTitle().toString());

        // Clicking the toolbar's navigation view closes the dialog once the looper runs.
        toolbar.getNavigationView().performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCommandWithoutPlaylistInfoLeavesTheTextsEmpty() {
        Bundle arguments = new Bundle();
        // A default command carries no info extension, and the screen is expected to open with an
        // empty title.
        arguments.putByteArray("navigation_endpoint", InnertubeCommand.defaultInstance.toByteArray());
        Dialog dialog = show(new PlaylistInfoFragment(), arguments);
        assertEquals("", ((TextView) dialog.findViewById(R.id.playlist_title)).getText().toString());
    }

    @Test
    public void suggestedVideosShowTheSuggestionsAndATapAddsOneToThePlaylist() {
        // The screen is expected to list the suggestions stored for the playlist open in the
        // editor; here there are two videos, in order.
        app.playlistEditor.open("PL1");
        app.playlistService.putSuggestions("PL1", List.of(new PlaylistVideo("v1", "Sunrise"), new PlaylistVideo("v2", "Sunset")));
        Dialog dialog = show(new SuggestedPlaylistVideosFragment(), null);
        LoadingFrameLayout frame = (LoadingFrameLayout) dialog.findViewById(R.id.suggested_playlist_videos);
        LinearLayout rows = frame.getContentView();
        assertEquals(2, rows.getChildCount());
        assertEquals("Sunset", ((TextView) rows.getChildAt(1)).getText().toString());
        // Showing the screen logs a page event built from the logging token for 67374.
        assertTrue(app.interactionLogger.events.contains("page " + LoggingTokens.create(67374)));

        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the second row makes v2 the playlist's first video and closes the dialog.
        assertEquals("v2", app.playlistService.videosOf("PL1").get(0).id);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyPlaylistShowsTheEmptyStateAndACloseRequestClosesTheScreen() {
        app.playlistEditor.open("PL2");
        SuggestedPlaylistVideosFragment fragment = new SuggestedPlaylistVideosFragment();
        Dialog dialog = show(fragment, null);
        LoadingFrameLayout frame = (LoadingFrameLayout) dialog.findViewById(R.id.suggested_playlist_videos);
        // No suggestions are put for PL2, so the loading frame shows its empty view.
        assertEquals(View.VISIBLE, frame.getEmptyView().getVisibility());

        // A close request on the activity component's event bus dismisses the dialog.
        activity.activityComponent.eventBus().requestClose();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAddToPlaylistScreenIsInjectedWhenItIsAttached() {
        AddToPlaylistFragment fragment = new AddToPlaylistFragment();
        // commitNow attaches the fragment at once, so injection has already happened when the
        // checks run.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "addToPlaylist").commitNow();
        assertSame(app.experimentFlags, fragment.gmmPhenotypePackage);
        assertSame(app.imageLoader, fragment.thumbnailLoader);
        assertSame(app.interactionLogger, fragment.veAttacher);
        // The navigation delegate's providers return the host activity and the fragment itself.
        assertSame(activity, fragment.uiElementNavigationDelegate.activityProvider.get());
        assertSame(fragment, fragment.uiElementNavigationDelegate.fragmentProvider.get());
        assertEquals(R.style.Theme_YouTube_PlaylistAddToPanel_Light, fragment.styleOverrideHandler.themeResId);
        assertNotNull(fragment.windowManager);
        // The fragment's context is a FragmentContextWrapper, and its theme override is the light
        // add-to-playlist panel style.
        assertTrue(fragment.getContext() instanceof FragmentContextWrapper);
    }
}
