package unnamed;

/**
 * A text style: its category, size (1 to 3) and weight (1 regular, 2 bold).
 */
public final class TextStyle {
    public final int category;
    public final int size;
    public final int weight;

    TextStyle(int category, int size, int weight) {
        this.category = category;
        this.size = size;
        this.weight = weight;
    }

    public static TextStyleBuilder builder() {
        return new TextStyleBuilder();
    }
}
