package unnamed;

/**
 * Hears the quality setting chosen in the quality menu.
 */
public interface QualitySelectionListener {
    void onQualitySelected(VisualElementType setting);
}
