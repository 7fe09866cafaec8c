/*
 * Builds a TimelineTrackPresenter for a parent view group, handing it the component, view
 * registry, state store, add-button controller and track config this factory was built with, so
 * every presenter it makes shares those five objects.
 */
package unnamed;

import android.view.ViewGroup;

/** Makes the presenter of a track of the track list. */
public final class TrackPresenter {
    private final EditorComponent component;
    private final TrackViewRegistry registry;
    private final TimelineStateStore store;
    private final AddToTimelineButtonController addButton;
    private final TimelineTrackConfig config;

    public TrackPresenter(EditorComponent component, TrackViewRegistry registry, TimelineStateStore store, AddToTimelineButtonController addButton, TimelineTrackConfig config) {
        this.component = component;
        this.registry = registry;
        this.store = store;
        this.addButton = addButton;
        this.config = config;
    }

    /**
     * Nothing is cached, so each call makes a new presenter, even for the same parent.
     */
    public TimelineTrackPresenter create(ViewGroup parent) {
        return new TimelineTrackPresenter(component, registry, store, addButton, config, parent);
    }
}
