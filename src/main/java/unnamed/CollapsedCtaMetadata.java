package unnamed;

/**
 * The collapsed form of an ad's call-to-action: its click behavior (as the expanded form's) and its
 * button (a RendererWrapper holding a CtaButtonRenderer).
 */
public final class CollapsedCtaMetadata {
    public static final CollapsedCtaMetadata DEFAULT_INSTANCE = new CollapsedCtaMetadata();
    public int clickBehavior;
    public RendererWrapper button;
}
