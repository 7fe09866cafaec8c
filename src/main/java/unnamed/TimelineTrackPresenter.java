/*
 * Presents one timeline track. The constructor inflates the track layout and connects a span
 * recycler view to a TrackSpanController. present stores the TrackModel, sizes the track, and
 * registers this presenter with the TimelineStateStore and the recycler view with the
 * TrackViewRegistry. Each state update then reaches bindTimeline, which finds the matching track
 * and pushes the visible time range and rebuilt segment items into the controller; it also updates
 * the add-to-timeline button. unbind undoes the registrations, and bindTimeline does nothing until
 * present has set a model.
 */
package unnamed;

import anddea.youtube.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview.SpanLayoutManager;
import com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview.TimedItemRecyclerView;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;
import java.util.Set;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class TimelineTrackPresenter implements Presenter, TimelineStateListener {

    /**
     * Found in whichever layout the config selects; present changes its height.
     */
    private final ViewGroup trackContainer;
    public final TrackSpanController spanAdapter;
    private final int primaryTrackHeight;
    private final View trackView;
    private final TimedItemRecyclerView trackRecyclerView;
    private final int trackHeight;
    private final TrackViewRegistry timeline;
    private final TimelineStateStore timelineEditor;
    private final TimelineTrackConfig config;
    private final SpanLayoutManager layoutManager;
    /**
     * Set by present; while it is null, bindTimeline returns at once.
     */
    private TrackModel model;
    private final AddToTimelineButtonController emptyStateListener;

    public TimelineTrackPresenter(EditorComponent feature, TrackViewRegistry timeline, TimelineStateStore timelineEditor, AddToTimelineButtonController emptyStateListener, TimelineTrackConfig config, ViewGroup parent) {
        this.timeline = timeline;
        this.timelineEditor = timelineEditor;
        this.emptyStateListener = emptyStateListener;

        // The flag picks both the layout and the container id; the same timeline_track recycler
        // view id is then looked up in either layout.
        if (config.addToTimelineEnabled) {
            this.trackView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_track_with_add_to_timeline_button, parent, false);
            this.trackContainer = trackView.findViewById(R.id.timeline_track_container_with_add_to_timeline_button);
        } else {
            this.trackView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_track, parent, false);
            this.trackContainer = trackView.findViewById(R.id.timeline_track_container);
        }

        this.trackRecyclerView = trackView.findViewById(R.id.timeline_track);
        this.layoutManager = new SpanLayoutManager(trackView.getContext());
        this.trackRecyclerView.am(layoutManager);
        this.trackRecyclerView.ak(null);
        // The touch listener receives the same add-to-timeline flag.
        this.trackRecyclerView.setOnTouchListener(new TrackTouchListener(config.addToTimelineEnabled));

        EditorComponent appComponent = (EditorComponent) feature.appComponent;
        TimelineStateStore spanDependencies = (TimelineStateStore) appComponent.baseComponent.spanDependenciesProvider.get();
        SpanViewFactory spanViewFactory = (SpanViewFactory) appComponent.sessionComponent.spanViewFactoryProvider.get();
        SpanViewFactoryWrapper factoryWrapper = new SpanViewFactoryWrapper(spanViewFactory, (char[]) null);
        // The controller owns the adapter that present later attaches, and it shares the layout
        // manager set above.
        this.spanAdapter = new TrackSpanController(layoutManager, factoryWrapper, spanDependencies);

        // Both heights are read once here, and present picks one of them per model.
        this.primaryTrackHeight = trackView.getContext().getResources().getDimensionPixelSize(R.dimen.timeline_primary_track_height);
        this.trackHeight = trackView.getContext().getResources().getDimensionPixelSize(R.dimen.timeline_track_height);
        this.config = config;
    }

    @Override
    public final void bindTimeline(Object oldModelObj, Object newModelObj) {
        TimelineState oldModel = (TimelineState) oldModelObj;
        TimelineState newModel = (TimelineState) newModelObj;

        // Without a presented model there is no track id to match, so updates that arrive before
        // present are ignored.
        TrackModel selectedTrack = model;
        if (selectedTrack == null) {
            return;
        }

        long trackId = selectedTrack.trackId;
        Track relevantSegmentGroup = null;
        // Searches the state's tracks in order for the presented id and stops at the first match;
        // no match ends the update without changes.
        for (Object element : oldModel.tracks) {
            Track track = (Track) element;
            if (track.id == trackId) {
                relevantSegmentGroup = track;
                break;
            }
        }

        if (relevantSegmentGroup == null) {
            return;
        }
        TimelineViewState selectedSpan = oldModel.viewState;
        ClosedRange range = selectedSpan.visibleRange;

        // The visible range is converted to whole milliseconds and narrowed to int, so 1.5s..4.25s
        // becomes 1500..4250; the viewport scale is passed alongside.
        spanAdapter.setTimeRange(RangesKt.rangeTo(Integer.valueOf((int) ((Duration) range.getStart()).toMillis()),
                Integer.valueOf((int) ((Duration) range.getEndInclusive()).toMillis())), selectedSpan.composition.viewport.scale);

        Long startMarkerTimestamp = selectedSpan.startMarkerId;
        Long endMarkerTimestamp = selectedSpan.endMarkerId;

        // register runs on every update as well as in present.
        timeline.register(trackRecyclerView);

        List segmentsList = relevantSegmentGroup.segments;
        // Takes the first segment that SegmentIdFilter accepts for the start marker id; if there
        // is none, the selection fields below stay null.
        Optional optional = segmentsList.stream().filter(new SegmentIdFilter(startMarkerTimestamp, 7)).findFirst();
        boolean shouldShowMerge = optional.isPresent() ? segmentsList.contains(optional.get()) : false;

        Duration selectedStart = null;
        Duration selectedEnd = null;
        TimelineSegment selectedSegment = null;

        if (optional.isPresent()) {
            selectedSegment = (TimelineSegment) optional.get();
            selectedStart = selectedSegment.start;
            selectedEnd = selectedSegment.end;
        }

        UnmodifiableList itemsToSet;
        // In trim mode with a selected segment and a start marker, only that segment is shown. It
        // is rebuilt with duration totalDuration minus its start, so 10s and 3s give 7s. It keeps
        // its index in the full list, so a filmstrip description still reads, for example, 2 of 4.
        if ((selectedSpan.mode instanceof TrimMode) && selectedSegment != null && shouldShowMerge && startMarkerTimestamp != null && selectedStart != null && selectedEnd != null) {
            Duration remainingDuration = selectedSegment.totalDuration.minus(selectedStart);
            SegmentBody segmentBody = selectedSegment.body;
            Set flags = selectedSegment.traits;
            SegmentBodyType bodyType = selectedSegment.bodyType;

            itemsToSet = UnmodifiableList.q(
                    createSegmentItem(
                            TimelineSegment.create(selectedSegment.id, bodyType, remainingDuration, selectedEnd, Duration.ZERO, selectedEnd, flags, segmentBody),
                            startMarkerTimestamp,
                            endMarkerTimestamp,
                            selectedSpan,
                            segmentsList.indexOf(selectedSegment),
                            segmentsList.size()));
        } else {
            // Otherwise each segment of the track is mapped to an item, in list order.
            Stream mappedStream = segmentsList.stream().map(new SegmentItemMapper(this, startMarkerTimestamp, endMarkerTimestamp, selectedSpan, relevantSegmentGroup, 3));
            int unused = UnmodifiableList.d;
            itemsToSet = (UnmodifiableList) mappedStream.collect(ImmutableListCollector.a);
        }
        spanAdapter.setItems(itemsToSet);

        // Only a primary track with the add feature enabled updates the button. It is disabled
        // when the state's selected segment has the PRIMARY trait, and enabled when that segment
        // lacks the trait or nothing is selected.
        if (selectedTrack.isPrimary && config.addToTimelineEnabled) {
            TimelineSegment lastSegment = oldModel.selectedSegment;
            boolean hasPrimarySegment;
            if (lastSegment != null) {
                hasPrimarySegment = lastSegment.traits.contains(SegmentTrait.PRIMARY);
            } else {
                hasPrimarySegment = false;
            }

            if (hasPrimarySegment) {
                emptyStateListener.disableButton();
            } else {
                emptyStateListener.enableButton();
            }
        }
    }

    /**
     * Builds the item for one segment: each marker flag is true only when the segment id equals
     * that marker id, and a null marker gives false. Selection, mode and duration come from the
     * view state, and the accessibility text depends on the body type.
     */
    public final SegmentItem createSegmentItem(TimelineSegment segment, Long startMarkerTimestamp, Long endMarkerTimestamp, TimelineViewState item, int index, int size) {
        boolean isStartMarkerPosition;
        if (startMarkerTimestamp != null) {
            isStartMarkerPosition = segment.id == startMarkerTimestamp;
        } else {
            isStartMarkerPosition = false;
        }

        boolean isEndMarkerPosition;
        if (endMarkerTimestamp != null) {
            isEndMarkerPosition = segment.id == endMarkerTimestamp;
        } else {
            isEndMarkerPosition = false;
        }

        SegmentClickAction clickListener = new SegmentClickAction(this, segment, 17);

        boolean isSelected = item.selected;
        TimelineMode segmentState = item.mode;
        Duration duration = item.duration;

        SegmentBody body = segment.body;
        String contentDescription;
        if (body instanceof IconTextSegmentBody) {
            contentDescription = ((IconTextSegmentBody) body).text;
        } else if (body instanceof WaveformSegmentBody) {
            contentDescription = ((WaveformSegmentBody) body).title;
        } else if (body instanceof FilmstripSegmentBody) {
            // The index is zero-based, so the first of three filmstrip segments is described with
            // 1 and 3.
            contentDescription = trackView.getContext().getString(R.string.filmstrip_segment_content_description, Integer.valueOf(index + 1), Integer.valueOf(size));
        } else {
            // Other body types get no description.
            contentDescription = null;
        }
        return new SegmentItem(
                segment,
                isStartMarkerPosition,
                isEndMarkerPosition,
                clickListener,
                isSelected,
                segmentState,
                duration,
                contentDescription);
    }

    @Override
    public final void present(PresentContext context, Object modelObj) {
        TrackModel track = (TrackModel) modelObj;
        // Stored first because bindTimeline reads it to find the track.
        model = track;

        ViewGroup.LayoutParams params = trackContainer.getLayoutParams();
        // When the container has no layout params, the height stays as inflated.
        if (params != null) {
            boolean isPrimary = track.isPrimary;
            params.height = isPrimary ? primaryTrackHeight : trackHeight;
        }

        TimedItemRecyclerView recyclerView = trackRecyclerView;
        // The adapter comes from the span controller, so the items set in bindTimeline appear in
        // this view.
        recyclerView.ai(spanAdapter.adapter);

        TimelineStateStore.addListener(timelineEditor, this);
        timeline.register(recyclerView);

        // The button is looked up only when the add feature is enabled.
        if (config.addToTimelineEnabled) {
            View view = trackView;
            boolean isPrimary = track.isPrimary;
            View addToTimelineButton = view.findViewById(R.id.add_to_timeline_button);
            if (isPrimary) {
                addToTimelineButton.setVisibility(View.VISIBLE);

                AddToTimelineButtonController controller = emptyStateListener;
                // The controller is given this button; unbind clears it again, and only for a
                // primary track.
                controller.addButton = addToTimelineButton;
                Object host = controller.host;
                AddToTimelineClickListener listener;
                // A click listener is created only when the editor allows adding; otherwise the
                // button stays visible but is disabled and has no click listener.
                if (!((EditorHolder) host).editor.isAddAllowed()) {
                    listener = null;
                } else {
                    listener = new AddToTimelineClickListener(host, 15);
                }
                if (listener != null) {
                    controller.enableButton();
                    addToTimelineButton.setOnClickListener(listener);
                } else {
                    controller.disableButton();
                }
            } else {
                // Non-primary tracks hide the button entirely.
                addToTimelineButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final View getView() {
        return trackView;
    }

    @Override
    public final void unbind(ItemUnbindContext unbindContext) {
        // Reverses the registrations made in present before the adapter is detached.
        timelineEditor.removeListener(this);
        TimedItemRecyclerView recyclerView = trackRecyclerView;
        timeline.unregister(recyclerView);
        recyclerView.C();
        while (recyclerView.e() > 0) {
            recyclerView.aD();
        }
        recyclerView.ai(null);

        // addButton is cleared only for a primary track, the only case in which present sets it.
        if (config.addToTimelineEnabled) {
            TrackModel currentModel = model;
            if (currentModel != null && currentModel.isPrimary) {
                emptyStateListener.addButton = null;
            }
        }
    }
}
