/*
 * Wraps the given request list as the starting value of the items event subject; bound stays null
 * until something assigns it.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Binds the time bar's items from the presenters' requests.
 */
public final class TimeBarItemBinder {
    public final EventSubject items;
    public List bound;

    public TimeBarItemBinder(List requests, Context context, ItemAdapter adapter, ExperimentFlags flags,
            InitializationGate gate, PlaybackSessionSource session, LazyProvider itemRenderer) {
        items = EventSubject.withInitialValue(requests);
    }
}
