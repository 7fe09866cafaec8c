package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.Set;

/**
 * Thumbnails loaded together: the keys still wanted, their requests, and the context to tint in.
 */
public abstract class ThumbnailGroup {
    public Set activeKeys;
    public Map requests;
    public Context context;

    public abstract void update(ThumbnailRequest request);
}
