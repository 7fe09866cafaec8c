package unnamed;

/** Opens sections of the app's trace (Tracer) by name. */
public final class TraceLogger {
    public TraceSpan beginSection(String name, int id) {
        return Tracer.begin(name);
    }
}
