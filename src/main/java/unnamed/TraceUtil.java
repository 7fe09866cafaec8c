package unnamed;

/** Closes a section of the app's trace; a failure to close joins the throwable the work ended with, if any. */
public final class TraceUtil {
    private TraceUtil() {
    }

    public static void close(TraceSpan section, Throwable failure) {
        try {
            section.close();
        } catch (RuntimeException e) {
            if (failure == null) {
                throw e;
            }
            failure.addSuppressed(e);
        }
    }
}
