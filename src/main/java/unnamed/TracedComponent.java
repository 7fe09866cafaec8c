package unnamed;

import android.content.Intent;

/**
 * A screen in a trace: it takes its parent's trace, and starts intents in its trace.
 */
public interface TracedComponent {
    void setParentTraceContext(TraceContext traceContext);

    void handleIntent(Intent intent);
}
