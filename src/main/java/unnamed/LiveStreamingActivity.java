package unnamed;

import android.app.Activity;

/**
 * The streaming activity that the go-live flow launches with the stream draft.
 */
public class LiveStreamingActivity extends Activity {
}
