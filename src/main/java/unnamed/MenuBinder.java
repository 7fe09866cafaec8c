package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Binds an item's menu to its menu anchor: shown when there is a menu, and tapping it shows the
 * menu; hidden when there is none.
 */
public final class MenuBinder {
    private final CommandResolver commandResolver;

    public MenuBinder(CommandResolver commandResolver) {
        this.commandResolver = commandResolver;
    }

    public void bindMenu(View itemView, ImageView anchor, MenuRenderer menu, Object item, InteractionLogger logger) {
        ViewUtils.setVisible(anchor, menu != null);
        anchor.setOnClickListener(menu == null ? null : v -> MenuPresenter.showMenu(v.getContext(), menu, commandResolver));
    }
}
