package unnamed;

import android.util.Size;
import java.time.Duration;

/**
 * Hears a new size of the video at a point of its time.
 */
public interface SizeHandler {
    void onSizeChanged(Duration time, Size size);
}
