/*
 * Checks the seek actions of the player's media notification against the app's shared player.
 * setUp launches the host activity, loads a 60-second video, plays it and seeks to 30 000 ms, so
 * every test starts there. Seeks then come either from sending the notification's pending intents
 * or from package-scoped broadcasts. Each is followed by idling the main looper so the receiver
 * runs before the position is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import anddea.youtube.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The seek buttons of the player's media notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSeekTest {
    private HostActivity activity;
    private InteractionTracker player;

    @Before
    public void setUp() throws Exception {
        activity = (HostActivity) StartTest.launch();
        AppComponent app = activity.activityComponent.appComponent;
        player = app.playerPosition;
        player.load(60_000, false);
        player.setTitle("Video", "Channel");
        player.play();
        player.seekTo(30_000);
    }

    @Test
    public void theNotificationsSeekButtonsMoveThePlayer() throws Exception {
        // The notification is looked up by the id 1001 it is posted under. Its first action is the
        // 10-second rewind and its second the 10-second fast forward, each with the matching icon.
        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1001);
        assertEquals("Video", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Rewind", notification.actions[0].title.toString());
        assertEquals(R.drawable.quantum_ic_replay_10_white_24, notification.actions[0].getIcon().getResId());
        assertEquals("Fast forward", notification.actions[1].title.toString());
        assertEquals(R.drawable.quantum_ic_forward_10_white_24, notification.actions[1].getIcon().getResId());

        notification.actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        // One forward from 30 000 gives 40 000. The two rewinds are both sent before a single
        // idle, and give 40 000 − 2 × 10 000 = 20 000.
        assertEquals(40_000, player.positionMillis);
        notification.actions[0].actionIntent.send();
        notification.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(20_000, player.positionMillis);
    }

    @Test
    public void anIntentMovesThePlayerByTheIntervalOfTheActionItNames() {
        send("SEEK_BACK_NOTIFICATION_ACTION_PLUGIN");
        assertEquals(20_000, player.positionMillis);
        send("SEEK_FORWARD_NOTIFICATION_ACTION_PLUGIN");
        assertEquals(30_000, player.positionMillis);
        send("SEEK_OTHER_NOTIFICATION_ACTION_PLUGIN");
        // Back then forward from 30 000 returns to 30 000 (20 000, then 30 000). An action name
        // outside the two seek actions leaves the position where it was.
        assertEquals(30_000, player.positionMillis);
    }

    private void send(String action) {
        // setPackage keeps the broadcast inside this app. The idle runs the receiver before the
        // caller asserts.
        activity.sendBroadcast(new Intent(action).setPackage(activity.getPackageName()));
        ShadowLooper.idleMainLooper();
    }
}
