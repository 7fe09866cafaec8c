package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Hears the tap of a link in formatted text, for several owners picked by index: 0 opens the link of
 * the live chat upsell dialog's message in the app that views it, 1 opens a link through its handler.
 */
public final class FormattedRunListener {
    private final Object target;
    private final int index;

    public FormattedRunListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    public void onLinkClicked(String url) {
        switch (index) {
            case 0:
                ((ChatUpsellDialog) target).hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            case 1:
                ((TextLinkHandler) target).open(url);
                break;
            default:
                throw new IllegalStateException("No link handler " + index);
        }
    }
}
