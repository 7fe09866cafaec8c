// Stand-in for Media3's Player interface (androidx.media3.common): the members the app calls, its
// repeat mode and its listeners.
package androidx.media3.common;

public interface Player {
    /** Repeats the current item without end. */
    int REPEAT_MODE_ONE = 1;

    void setRepeatMode(int repeatMode);

    void addListener(Listener listener);

    /** Hears a player's events. */
    interface Listener {
    }
}
