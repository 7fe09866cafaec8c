/*
 * Binds a row view's long press to the bound video's menu, so a long press shows that menu through
 * the context menu helper.
 */
package unnamed;

import android.view.View;

/**
 * The long-press menu of a row's view: a long press shows the bound video's menu, when it has items.
 */
public final class MenuHelper {
    private final View view;
    private final ContextMenuHelper contextMenuHelper;
    private final CommandResolver resolver;

    MenuHelper(View view, ContextMenuHelper contextMenuHelper, CommandResolver resolver) {
        this.view = view;
        this.contextMenuHelper = contextMenuHelper;
        this.resolver = resolver;
    }

    public void bind(PlaylistVideoRenderer video) {
        MenuHolder holder = video.menu == null ? MenuHolder.DEFAULT_INSTANCE : video.menu;
        // The oneof holds a MenuRenderer only when its case is field 135739233; any other case
        // falls back to the empty default menu.
        MenuRenderer menu = holder.rendererCase == 135739233 ? (MenuRenderer) holder.renderer : MenuRenderer.DEFAULT_INSTANCE;
        if (menu.items.isEmpty()) {
            // With no items, the listener from an earlier bind is cleared so a stale menu never
            // shows.
            release();
            return;
        }
        view.setOnLongClickListener(pressed -> {
            contextMenuHelper.show(pressed, menu, resolver);
            // Returning true consumes the long press.
            return true;
        });
    }

    public void release() {
        view.setOnLongClickListener(null);
        view.setLongClickable(false);
    }
}
