package unnamed;

import android.os.Trace;

import java.util.ArrayDeque;

/**
 * The app's trace: sections of the system trace (android.os.Trace) that the screens open around
 * their work. It keeps the names of the sections open on each thread.
 */
public final class Tracer {
    private static final ThreadLocal<ArrayDeque<String>> OPEN = ThreadLocal.withInitial(ArrayDeque::new);

    private Tracer() {
    }

    /** Opens a section named after the class and what it does. */
    public static TraceSpan beginSection(int id, Class type, String name) {
        return begin(type.getSimpleName() + " " + name);
    }

    static TraceSpan begin(String name) {
        OPEN.get().push(name);
        Trace.beginSection(name);
        return new TraceSpan();
    }

    /** Closes the section opened last. */
    public static void endSpan() {
        OPEN.get().pop();
        Trace.endSection();
    }

    /** The name of the section opened last, or null when none is open. */
    static String current() {
        return OPEN.get().peek();
    }
}
