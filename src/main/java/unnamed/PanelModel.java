package unnamed;

/**
 * What an engagement panel shows: its renderer.
 */
public final class PanelModel {
    private final PanelRenderer renderer;

    public PanelModel(PanelRenderer renderer) {
        this.renderer = renderer;
    }

    public PanelRenderer getRenderer() {
        return renderer;
    }
}
