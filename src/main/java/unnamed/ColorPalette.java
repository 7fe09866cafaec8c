package unnamed;

/**
 * Colors of a themed element. Bits of presentFields mark which colors are set: 1 background,
 * 2 title, 4 body, 8 link.
 */
public final class ColorPalette {
    public int presentFields;
    public int backgroundColor;
    public int titleColor;
    public int bodyColor;
    public int linkColor;
}
