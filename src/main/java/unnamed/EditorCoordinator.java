package unnamed;

import java.util.function.Consumer;

/**
 * Tells the screen that edits a clip of each edit of that clip (its new state).
 */
public final class EditorCoordinator {
    private Object clip;
    private Consumer<Object> callback;

    /** The callback is told of the edits of the clip; nulls for none. */
    public void setCallbacks(Object clip, Consumer<Object> callback) {
        this.clip = clip;
        this.callback = callback;
    }

    public void subscribe(Object clip, Consumer<Object> callback) {
        setCallbacks(clip, callback);
    }

    /** The clip was edited into the state given. */
    public void edited(Object clip, Object state) {
        if (callback != null && clip == this.clip) {
            callback.accept(state);
        }
    }
}
