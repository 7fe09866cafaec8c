package unnamed;

/**
 * The renderer of a player overlay, one of several kinds: rendererCase tells which (88122887 an
 * upsell, a ChatUpsellRenderer), 0 for none.
 */
public final class OverlayContent {
    public static final OverlayContent DEFAULT_INSTANCE = new OverlayContent();

    public int rendererCase;
    public Object renderer;
}
