package unnamed;

import android.view.SurfaceHolder;

/**
 * The stream's session on the surface that shows its video frame, bound to a lifecycle owner
 * until released.
 */
public final class StreamSession {
    public final SurfaceHolder surface;
    public LifecycleOwner owner;
    public boolean released;

    public StreamSession(SurfaceHolder surface) {
        this.surface = surface;
    }

    public void bind(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void release() {
        released = true;
        owner = null;
    }
}
