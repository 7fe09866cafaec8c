package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Makes menu presenters, whose chosen items run through the command resolver.
 */
public final class MenuPresenterFactory {
    private final Context context;
    private final CommandResolver commandResolver;

    public MenuPresenterFactory(Context context, CommandResolver commandResolver) {
        this.context = context;
        this.commandResolver = commandResolver;
    }

    public MenuPresenter create(ViewGroup parent) {
        return new MenuPresenter(context, parent, commandResolver);
    }
}
