package unnamed;

/**
 * The expanded form of an ad's call-to-action: its title (has-bit 2), description (4), numeric
 * rating (8) or rating text (16), background colour, click behavior (1 or 3 clickable as its state
 * says, 2 never) and its button (a RendererWrapper holding a CtaButtonRenderer).
 */
public final class ExpandedCtaMetadata {
    public static final ExpandedCtaMetadata DEFAULT_INSTANCE = new ExpandedCtaMetadata();
    public int bitField0;
    public StyledText title;
    public StyledText description;
    public float rating;
    public StyledText ratingText;
    public int backgroundColor;
    public int clickBehavior;
    public RendererWrapper button;
}
