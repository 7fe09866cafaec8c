package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the header shown under the video's title.
 */
public final class HeaderFactory {
    private final Context context;

    public HeaderFactory(Context context) {
        this.context = context;
    }

    public View create() {
        return new TextView(context);
    }
}
