package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * An engagement panel: the renderer it was last given (state.data, a PanelModel) and its view, which
 * holds the renderer's header and body elements one under the other and shows while the renderer
 * is expanded.
 */
public final class EngagementPanel {
    /** The visibility of an expanded panel's renderer. */
    static final int EXPANDED = 2;

    /** What the panel shows: its PanelModel (data), or null before it is first given one. */
    public static final class State {
        public Object data;
    }

    public final State state = new State();
    public final LinearLayout view;
    private final InteractionLogger logger;
    private final ElementResolver resolver = new ElementResolver();

    public EngagementPanel(Context context, InteractionLogger logger) {
        this.logger = logger;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return state.data != null && view.getVisibility() == View.VISIBLE;
    }

    void show(PanelRenderer renderer) {
        state.data = new PanelModel(renderer);
        view.removeAllViews();
        addElement(renderer.header == null ? null : renderer.header.element);
        addElement(renderer.body == null ? null : renderer.body.element);
        view.setVisibility(renderer.visibility == EXPANDED ? View.VISIBLE : View.GONE);
    }

    private void addElement(Object holder) {
        if (holder != null && ((ExtendableRenderer) holder).hasExtension(ElementRenderer.extension)) {
            ElementPresenter presenter = new ElementPresenter(view.getContext(), logger);
            presenter.present(null, resolver.resolve((ElementRenderer) ((ExtendableRenderer) holder).getExtension(ElementRenderer.extension)));
            view.addView(presenter.getView());
        }
    }
}
