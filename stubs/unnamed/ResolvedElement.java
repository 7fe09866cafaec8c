// Stand-in for an element resolved by the element runtime: its template id and its data.
package unnamed;

public final class ResolvedElement {
    public final String identifier;
    private final Object data;

    ResolvedElement(String identifier, Object data) {
        this.identifier = identifier;
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
