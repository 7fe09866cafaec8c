// Stand-in for the inline presenter of the element runtime: it presents an element in a view of its
// own on the main thread after the bind, with its loader, and then tells the callback; unbinding
// drops a presentation that has not happened yet. The two sizes are the view's least width and
// height, 0 for none.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InlineElementPresenter {
    public ElementLoader elementLoader;
    private final Context context;
    private final ElementEnvironment environment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public InlineElementPresenter(Context context, ElementEnvironment environment) {
        this.context = context;
        this.environment = environment;
    }

    public void bindElement(PresentContext state, ResolvedElement element, int minWidth, int minHeight, ElementPresentCallback callback) {
        ElementConfigBuilder builder = ElementConfig.builder(environment);
        builder.setAsync(false);
        ElementView view = new ElementView(context, builder.build());
        view.loader = elementLoader;
        view.interactionLogging = new LoggingWrapper(state.interactionLogger);
        view.setMinimumWidth(minWidth);
        view.setMinimumHeight(minHeight);
        handler.removeCallbacks(pending);
        pending = () -> {
            view.render(element.identifier, element.getData());
            callback.onPresented(view);
        };
        handler.post(pending);
    }

    public void unbind(ItemUnbindContext context) {
        handler.removeCallbacks(pending);
        pending = null;
    }
}
