package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the links of formatted text in the app that views them.
 */
public final class TextLinkHandler {
    private final Context context;

    public TextLinkHandler(Context context, Object unusedA, Object unusedB) {
        this.context = context;
    }

    public void open(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
