package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Makes button presenters, whose taps run through the command resolver.
 */
public final class ButtonPresenterFactory {
    private final Context context;
    private final CommandResolver commandResolver;

    public ButtonPresenterFactory(Context context, CommandResolver commandResolver) {
        this.context = context;
        this.commandResolver = commandResolver;
    }

    /** The data (such as the section list controller) is what the button's presenter is made with. */
    public ButtonPresenter create(ViewGroup parent, Map<Object, Object> data) {
        return new ButtonPresenter(context, parent, commandResolver);
    }
}
