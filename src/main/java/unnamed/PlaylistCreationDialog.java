package unnamed;

import android.app.Activity;
import android.widget.Button;

/**
 * The dialog that creates a playlist, as its title watcher sees it: the activity it shows over and
 * its create button, which it enables for a valid title.
 */
public class PlaylistCreationDialog {
    public final Object activity;

    public PlaylistCreationDialog(Activity activity) {
        this.activity = activity;
    }

    public void setButtonEnabled(Button button, boolean enabled) {
        button.setEnabled(enabled);
    }
}
