package unnamed;

import anddea.youtube.R;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The list of the screens paired with a TV code: a row for each, and a tap on a row asks whether
 * to remove that screen.
 */
public final class ScreenListController {
    /** The InteractionLogger. */
    public final Object logger;
    /** The BaseFragment whose screen shows the list. */
    public final Object fragment;
    private final PairedScreenStore store;
    private ViewGroup container;

    public ScreenListController(InteractionLogger logger, BaseFragment fragment, PairedScreenStore store) {
        this.logger = logger;
        this.fragment = fragment;
        this.store = store;
    }

    public void bind(ViewGroup container) {
        this.container = container;
        container.removeAllViews();
        int padding = container.getResources().getDimensionPixelSize(R.dimen.mdx_pair_with_tv_row_padding);
        for (MdxScreen screen : store.getScreens()) {
            TextView row = new TextView(container.getContext());
            row.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
            row.setPadding(padding, padding, padding, padding);
            row.setText(screen.getName());
            row.setTag(new ScreenItem(screen));
            row.setOnClickListener(new ScreencastClickListener(this, 19));
            container.addView(row);
        }
    }

    public void removeScreen(String deviceId) {
        store.remove(deviceId);
        if (container != null) {
            bind(container);
        }
    }
}
