/*
 * Tests InlineAdBadgeController, which the activity component builds for a sponsored inline video
 * and which reports playback to the application's InteractionTracker. Each test adds the
 * controller's view to a content layout that already holds an inflated InlinePlayerContainer and
 * calls present with an InlineVideoData. It then drives playback states or attach, detach and mute
 * calls. It checks where the player view is parented, the tracker's status and mute, the
 * thumbnail, and which layout is shown for the orientation and the data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.apps.youtube.app.common.ui.inline.InlinePlayerContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inline feed item (a sponsored one), from the activity's component, on the player stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InlineFeedItemTest {
    HostActivity activity;
    InteractionTracker player;
    LinearLayout content;
    InlinePlayerContainer inlinePlayer;

    @Before
    public void launch() throws Exception {
        activity = (HostActivity) StartTest.launch();
        // The tracker's status and muted fields show the effect of each state change the
        // controller receives.
        player = ((MainApplication) activity.getApplication()).appComponent.playerPosition;
        content = new LinearLayout(activity);
        activity.setContentView(content);
        // The player is inflated with attachToRoot false and then added, so content is its first
        // parent. Later parents are compared against that.
        inlinePlayer = (InlinePlayerContainer) LayoutInflater.from(activity).inflate(R.layout.inline_player, content, false);
        content.addView(inlinePlayer);
    }

    @After
    public void portrait() {
        // Puts the configuration back to portrait after tests that switched to landscape.
        RuntimeEnvironment.setQualifiers("+port");
    }

    InlineAdBadgeController item(boolean reparented, boolean useAdOverlay) {
        // Only a reparented item gets the inline player. With null, attachPlayer leaves the player
        // where it was.
        InlineAdBadgeController item = activity.activityComponent.inlineAdBadgeController(reparented ? inlinePlayer : null, useAdOverlay);
        content.addView(item.getView());
        return item;
    }

    static InlineVideoData video(boolean fullBleed, String overlay, Object renderer) {
        // The renderer, the overlay text and the full-bleed flag vary per test. The id, title,
        // thumbnail address and 60_000 stay fixed.
        return new InlineVideoData(renderer, "v1", "Title", "https://i.ytimg.com/v1.jpg", 60_000, fullBleed, overlay);
    }

    static View shown(InlineAdBadgeController item) {
        // The controller's root holds the layout presented at that moment as its first child, and
        // present swaps that child when the layout changes.
        return ((ViewGroup) item.getView()).getChildAt(0);
    }

    static ImageView thumbnail(InlineAdBadgeController item) {
        return shown(item).findViewById(R.id.thumbnail);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void sponsoredItemPlaysInlineMutedInItsSurfaceAndGivesThePlayerBack() {
        InlineAdBadgeController item = item(true, false);
        item.present(new PresentContext(), video(true, null, null));
        assertEquals("Title", text(shown(item), R.id.title));
        assertEquals("Sponsored", text(shown(item), R.id.ad_badge_label));
        assertTrue(thumbnail(item).getDrawable() instanceof BitmapDrawable);

        // After state 1 the player sits in this item's player_surface, playing and muted, with the
        // thumbnail cleared. State 2 then unmutes it.
        item.onPlaybackStateChanged(1);
        assertSame(shown(item).findViewById(R.id.player_surface), inlinePlayer.getParent());
        assertEquals(PlaybackStatus.PLAYING, player.status);
        assertTrue(player.muted);
        assertNull(thumbnail(item).getDrawable());
        item.onPlaybackStateChanged(2);
        assertFalse(player.muted);

        // State 0 leaves the player with no parent, paused, and puts the thumbnail back.
        item.onPlaybackStateChanged(0);
        assertNull(inlinePlayer.getParent());
        assertEquals(PlaybackStatus.PAUSED, player.status);
        assertNotNull(thumbnail(item).getDrawable());
    }

    @Test
    public void mutingPutsTheThumbnailBackOverTheAttachedPlayerAndOnlyAReparentedItemTakesThePlayer() {
        InlineAdBadgeController plain = item(false, false);
        plain.present(new PresentContext(), video(true, null, null));
        // The plain item got no inline player, so attaching leaves the player in content, where
        // launch put it.
        plain.attachPlayer();
        assertSame(content, inlinePlayer.getParent());

        InlineAdBadgeController item = item(true, false);
        item.present(new PresentContext(), video(true, null, null));
        item.attachPlayer();
        assertSame(shown(item).findViewById(R.id.player_surface), inlinePlayer.getParent());
        assertNull(thumbnail(item).getDrawable());
        // Unmuting keeps the thumbnail off. Muting again draws it back over the player, which is
        // still attached.
        item.setMuted(false);
        assertNull(thumbnail(item).getDrawable());
        item.setMuted(true);
        assertTrue(thumbnail(item).getDrawable() instanceof BitmapDrawable);
        item.detachPlayer();
        assertNull(inlinePlayer.getParent());
    }

    @Test
    public void activatingAnotherItemMovesThePlayerToIt() {
        InlineAdBadgeController first = item(true, false);
        InlineAdBadgeController second = item(true, false);
        first.present(new PresentContext(), video(true, null, null));
        second.present(new PresentContext(), video(true, null, null));
        // When the second item takes the player, the first gets its thumbnail back and the player
        // stays unmuted.
        first.onPlaybackStateChanged(1);
        second.onPlaybackStateChanged(2);
        assertSame(shown(second).findViewById(R.id.player_surface), inlinePlayer.getParent());
        assertNotNull(thumbnail(first).getDrawable());
        assertFalse(player.muted);
        // A later state change from the first item gives NONE and leaves the player with the
        // second item.
        assertEquals(PlaybackTransition.NONE, first.onPlaybackStateChanged(0));
        assertSame(shown(second).findViewById(R.id.player_surface), inlinePlayer.getParent());
    }

    @Test
    public void portraitOrFullBleedIsFullBleedAndLandscapeIsPromotedOrAFeedEntry() {
        // Portrait with useAdOverlay gives the full-bleed layout, which has a player container.
        InlineAdBadgeController item = item(false, true);
        item.present(new PresentContext(), video(false, null, null));
        assertNotNull(item.getPlayerContainer());

        RuntimeEnvironment.setQualifiers("+land");
        // Landscape with useAdOverlay gives the promoted layout: its thumbnail clips to its
        // outline, it shows the badge, and it has no player container.
        InlineAdBadgeController promoted = item(false, true);
        promoted.present(new PresentContext(), video(false, null, null));
        View thumbnailLayout = shown(promoted).findViewById(R.id.thumbnail_layout);
        assertTrue(thumbnailLayout.getClipToOutline());
        assertEquals("Sponsored", text(shown(promoted), R.id.ad_badge_label));
        assertNull(promoted.getPlayerContainer());

        // Landscape without useAdOverlay gives a feed entry whose post author and post text are
        // hidden.
        InlineAdBadgeController entry = item(false, false);
        entry.present(new PresentContext(), video(false, null, null));
        assertEquals(View.GONE, shown(entry).findViewById(R.id.post_author).getVisibility());
        assertEquals(View.GONE, shown(entry).findViewById(R.id.post_text).getVisibility());

        // A full-bleed video wins over landscape, and the full-bleed layout has no post_author
        // view at all.
        entry.present(new PresentContext(), video(true, null, null));
        assertNotNull(entry.getPlayerContainer());
        assertNull(shown(entry).findViewById(R.id.post_author));
    }

    @Test
    public void turningTheScreenSwapsTheControllerAndTurningBackReusesTheFirst() {
        InlineAdBadgeController item = item(false, true);
        item.present(new PresentContext(), video(false, null, null));
        View fullBleed = shown(item);

        RuntimeEnvironment.setQualifiers("+land");
        // Presenting again after the rotation swaps in the landscape layout as a new view.
        item.present(new PresentContext(), video(false, null, null));
        View landscape = shown(item);
        assertNotSame(fullBleed, landscape);
        assertNotNull(landscape.findViewById(R.id.thumbnail_layout));

        RuntimeEnvironment.setQualifiers("+port");
        // Rotating back reuses the first layout's view. The root still holds one child, so the
        // landscape view was removed, not stacked.
        item.present(new PresentContext(), video(false, null, null));
        assertSame(fullBleed, shown(item));
        assertEquals(1, ((ViewGroup) item.getView()).getChildCount());
    }

    @Test
    public void anAdsOverlayShowsWhileItPlaysAndItsLayoutGoesWithIt() {
        InlineAdBadgeController item = item(false, false);
        // With overlay text, the layout has inline_overlay, hidden until state 1 and hidden again
        // at state 0.
        item.present(new PresentContext(), video(true, "Visit advertiser", null));
        TextView overlay = shown(item).findViewById(R.id.inline_overlay);
        assertEquals("Visit advertiser", overlay.getText().toString());
        assertEquals(View.GONE, overlay.getVisibility());
        item.onPlaybackStateChanged(1);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        item.onPlaybackStateChanged(0);
        assertEquals(View.GONE, overlay.getVisibility());

        // A video without overlay text swaps to a layout that has no inline_overlay view.
        item.present(new PresentContext(), video(true, null, null));
        assertNull(shown(item).findViewById(R.id.inline_overlay));
    }

    @Test
    public void aRoundedRichItemGetsTheShelfSpaceAboveItsMetadata() {
        // The expected padding is read from resources, so the check follows the dimension rather
        // than a fixed pixel count.
        int space = activity.getResources().getDimensionPixelSize(R.dimen.rounded_fullbleed_item_metadata_space);
        InlineAdBadgeController item = item(false, false);
        item.present(new PresentContext(), video(true, null, new RichItemRenderer(3)));
        assertEquals(space, shown(item).findViewById(R.id.inline_muted_metadata).getPaddingTop());
        // The same top padding applies with overlay text and with a different renderer argument.
        item.present(new PresentContext(), video(true, "Visit advertiser", new RichItemRenderer(2)));
        assertEquals(space, shown(item).findViewById(R.id.inline_muted_metadata).getPaddingTop());
    }
}
