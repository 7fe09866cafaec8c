package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The video's title over the player, as it changes, with its header under it.
 */
public final class TitleController {
    public final Context context;
    public final EventStream titleChanges;
    public final HeaderFactory headerFactory;
    public TextView titleView;
    public View headerView;

    public TitleController(Context context, EventStream titleChanges) {
        this.context = context;
        this.titleChanges = titleChanges;
        this.headerFactory = new HeaderFactory(context);
    }
}
