// Stand-in for Media3's ExoPlayer (androidx.media3.exoplayer), the media player, which is not here:
// the player that its Builder builds keeps its repeat mode and its listeners, and plays nothing.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

public interface ExoPlayer extends Player {

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayer() {
                private final List<Listener> listeners = new ArrayList<>();
                private int repeatMode;

                @Override
                public void setRepeatMode(int repeatMode) {
                    this.repeatMode = repeatMode;
                }

                @Override
                public void addListener(Listener listener) {
                    listeners.add(listener);
                }
            };
        }
    }
}
