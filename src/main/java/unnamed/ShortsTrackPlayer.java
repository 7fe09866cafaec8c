package unnamed;

import android.content.Context;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.libraries.youtube.creation.music.ShortsCreationSelectedTrack;
import java.time.Duration;

/**
 * Plays the music track chosen for a short, on a player that it builds once.
 */
public abstract class ShortsTrackPlayer implements Player.Listener {
    public Context context;
    public ExoPlayer player;
    public boolean initialized;
    public boolean playing;
    public Duration duration;

    public abstract void setTrack(ShortsCreationSelectedTrack track);
}
