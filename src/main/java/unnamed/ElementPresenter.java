package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Presents an element that the element runtime resolved, in a view of the runtime, at once; taps of
 * it are logged with the logger given.
 */
public final class ElementPresenter implements Presenter {
    private final ElementView view;

    public ElementPresenter(Context context, InteractionLogger logger) {
        ElementConfigBuilder config = ElementConfig.builder(new ElementEnvironment(Color.BLACK));
        config.setAsync(false);
        view = new ElementView(context, config.build());
        view.interactionLogging = new LoggingWrapper(logger);
    }

    @Override
    public void present(PresentContext presentContext, Object element) {
        ResolvedElement resolved = (ResolvedElement) element;
        view.render(resolved.identifier, resolved.getData());
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void unbind(ItemUnbindContext unbindContext) {
    }
}
