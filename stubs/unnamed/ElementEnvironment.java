// Stand-in for the environment of the element runtime (the server-driven UI renderer): the text
// colour that its views draw elements in.
package unnamed;

public final class ElementEnvironment {
    final int textColor;

    public ElementEnvironment(int textColor) {
        this.textColor = textColor;
    }
}
