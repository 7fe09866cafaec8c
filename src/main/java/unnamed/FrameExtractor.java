package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Takes frames out of a clip for the fragment given, on the executor given.
 */
public final class FrameExtractor {
    public FrameExtractor(BaseFragment fragment, Context context, Executor executor) {
    }
}
