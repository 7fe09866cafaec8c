package unnamed;

import android.content.Context;

/** The media grid's columns under a shown header. */
public final class HeaderGridLayoutManager extends MediaGridLayoutManager {
    public HeaderGridLayoutManager(Context context) {
        super(context);
    }
}
