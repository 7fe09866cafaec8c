package unnamed;

/**
 * The header of the who's-watching picker: its title, subtitle and icon.
 */
public final class DecoHeaderRenderer {
    public final FormattedText title;
    public final FormattedText subtitle;
    public final IconContainer icon;

    public DecoHeaderRenderer(FormattedText title, FormattedText subtitle, IconContainer icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
