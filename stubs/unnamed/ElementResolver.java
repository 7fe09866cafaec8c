// Stand-in for the resolver of the element runtime: it resolves an element renderer into its
// template id and data.
package unnamed;

public final class ElementResolver {

    public ResolvedElement resolve(ElementRenderer element) {
        return new ResolvedElement(element.templateId, element.content);
    }
}
