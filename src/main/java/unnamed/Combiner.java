/*
 * Joins three values with commas, skipping null or empty ones; any index but 14 throws.
 */
package unnamed;

/**
 * Joins the media's title, subtitle and timeline into one text (case 14), skipping empty parts.
 */
public final class Combiner implements EventStream.Function3 {
    private final int index;

    public Combiner(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object title, Object subtitle, Object timeline) {
        if (index != 14) {
            throw new IllegalStateException("No case " + index);
        }
        StringBuilder text = new StringBuilder();
        for (Object part : new Object[] {title, subtitle, timeline}) {
            if (part != null && part.toString().length() > 0) {
                // The separator goes only before the second and later kept parts, e.g. title "A",
                // subtitle "", timeline "B" gives "A, B".
                text.append(text.length() == 0 ? "" : ", ").append(part);
            }
        }
        return text.toString();
    }
}
