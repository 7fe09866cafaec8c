package unnamed;

/**
 * A colour chip as ChipRenderer draws it: the colour it stands for, and its outline.
 */
public interface ChipStyle {
    float getStrokeWidth();

    int getSelectedColor();

    int getStrokeColor();

    /** Makes the chip's room for its swatch wider. */
    void adjustPadding();
}
