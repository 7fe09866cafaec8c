package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Helpers of the video rows: the subtitle's icon and the badges that go where.
 */
public final class VideoItemUtils {
    /** The style of the badge shown on the thumbnail. */
    static final int PRIMARY_BADGE = 1;

    private VideoItemUtils() {
    }

    /** The icon's image, or null for no icon or one without a URL. */
    public static Drawable createSubtitleIcon(Context context, ImageBindingFactory loader, Endpoint icon) {
        return icon == null || (icon.presenceBits & 1) == 0 ? null : loader.load(icon.url);
    }

    /** The first badge of the primary style, or null. */
    public static Badge getPrimaryBadge(List<Badge> badges) {
        for (Badge badge : badges) {
            if (badge.style == PRIMARY_BADGE) {
                return badge;
            }
        }
        return null;
    }

    /** The element of the first badge that has one, or null. */
    public static ElementBadge findElementBadge(List<Badge> badges) {
        for (Badge badge : badges) {
            if (badge.elementBadge != null) {
                return badge.elementBadge;
            }
        }
        return null;
    }
}
