// Stand-in for the template loader of the element runtime: it holds the templates it is given, by
// id, each a format that an element's data fills in.
package unnamed;

import java.util.Map;

public final class ElementLoader {
    private final Map<String, String> templates;

    public ElementLoader(Map<String, String> templates) {
        this.templates = templates;
    }

    /** The element's text: its data in its template, or the data alone for a template it has not. */
    String load(String templateId, Object data) {
        String template = templates.get(templateId);
        return template == null ? String.valueOf(data) : String.format(template, data);
    }
}
