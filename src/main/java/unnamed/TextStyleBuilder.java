/*
 * Fields are set directly; build() copies them into a new TextStyle.
 */
package unnamed;

/**
 * Builds a text style.
 */
public final class TextStyleBuilder {
    public int category;
    public int size;
    public int weight;

    public TextStyle build() {
        return new TextStyle(category, size, weight);
    }
}
