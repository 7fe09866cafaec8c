/*
 * Keeps the context menu helper and command resolver that every row shares, and pairs them with
 * each row's own view.
 */
package unnamed;

import android.view.View;

/**
 * Makes the menu helpers of rows.
 */
public final class MenuHelperFactory {
    private final ContextMenuHelper contextMenuHelper;
    private final CommandResolver resolver;

    public MenuHelperFactory(ContextMenuHelper contextMenuHelper, CommandResolver resolver) {
        this.contextMenuHelper = contextMenuHelper;
        this.resolver = resolver;
    }

    public MenuHelper create(View view) {
        return new MenuHelper(view, contextMenuHelper, resolver);
    }
}
