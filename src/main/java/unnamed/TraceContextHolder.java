package unnamed;

/**
 * Holds a trace; replace says whether a trace already set gives way.
 */
public interface TraceContextHolder {
    TraceContext getTraceContext();

    void setTraceContext(TraceContext traceContext, boolean replace);
}
