package unnamed;

import android.support.v7.widget.RecyclerView;

/** Presents the timeline's track list: drags over it scrub the timeline in the range tracked. */
public final class TrackListPresenter {
    public final RangeTracker rangeTracker;
    public final TimelineEditor editorHelper;
    /** The timeline's model, whose holder keeps the timeline's view. */
    public final TimelineModel layoutHost;

    public TrackListPresenter(RangeTracker rangeTracker, EventBus eventBus, TimelineEditor editorHelper, ProjectProvider itemSource,
            LazyProvider clickCallbacks, ItemSource presenterSource, TimeFormatter timeFormatter, TrackPresenter trackPresenter,
            RecyclerView trackList, TrackTouchHandler touchHandler, TimelineModel model) {
        this.rangeTracker = rangeTracker;
        this.editorHelper = editorHelper;
        this.layoutHost = model;
        trackList.setOnTouchListener(touchHandler);
    }
}
