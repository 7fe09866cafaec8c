/*
 * Wires the editor's parts together once, in the constructor, and exposes them as fields. One
 * ProjectProvider and one TimelineEditor over the given project go to the store, text editor,
 * navigator and several actions. Steps follow their dependencies: the model needs the range
 * tracker and holder, the store needs the model, and the timeline controller is made last from
 * everything before it.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview.SpanLayoutManager;

import java.util.List;

/**
 * The component of the editor open on a project (ActivityComponent.editorComponent): the project,
 * its editor and timeline state, the timeline with its actions, the text editor and the music
 * picker. Its base and session scopes are this one component.
 */
public final class EditorComponent {
    /** Pixels a second of the timeline takes. */
    static final float PIXELS_PER_SECOND = 100f;
    public final EditorComponent appComponent = this;
    public final EditorComponent baseComponent = this;
    public final EditorComponent sessionComponent = this;
    public final HostActivity activity;
    public final ProjectProvider projectProvider;
    public final TimelineEditor editor;
    public final TimelineStateStore store;
    public final LazyProvider spanDependenciesProvider;
    /**
     * Each time this provider is asked, a new SpanViewFactory is made.
     */
    public final LazyProvider spanViewFactoryProvider = SpanViewFactory::new;
    public final TextEditorController textEditor;
    public final EditorNavigator navigator;
    public final TimelineController timeline;

    public EditorComponent(HostActivity activity, EditingProject project, AudioPickerState audio, List<String> musicLibrary,
            CommandResolver commandResolver, ExperimentFlags flags) {
        this.activity = activity;
        projectProvider = new ProjectProvider(project);
        editor = new TimelineEditor(projectProvider, activity, new InteractionTracker());
        TimelineHolder holder = new TimelineHolder();
        // One holder reaches both the range tracker and the model, so both work from the same
        // timeline holder.
        RangeTracker rangeTracker = new RangeTracker(new TimeScale(PIXELS_PER_SECOND), holder);
        TimelineModel model = new TimelineModel(rangeTracker, holder);
        store = new TimelineStateStore(project, editor, model);
        // Hands out the store assigned just above; the lambda reads the field when called, not
        // when built.
        spanDependenciesProvider = () -> store;
        textEditor = new TextEditorController(activity, editor);
        InteractionLogger logger = activity.getLogger();
        navigator = new EditorNavigator(projectProvider, store, musicLibrary);
        TrackViewRegistry registry = new TrackViewRegistry();
        TimelineTrackConfig config = new TimelineTrackConfig(true);
        TrackPresenter trackPresenter = new TrackPresenter(this, registry, store,
                new AddToTimelineButtonController(new EditorHolder(editor)), config);
        SequencerController sequencer = new SequencerController(new TrackSpanController(null,
                new SpanViewFactoryWrapper(new SpanViewFactory(), null), store), new SpanLayoutManager(activity), registry, store);
        // The list is immutable and keeps this order as given to the action bar; the two
        // SegmentActionProvider entries are told apart by their last argument, 0 or 1.
        List<EditorActionProvider> actions = List.of(
                new SegmentActionProvider(activity, navigator, logger, projectProvider, 0),
                new SegmentActionProvider(activity, activity, () -> textEditor, new GraphicalElementStore(projectProvider), 1),
                new SplitSegmentAction(editor, projectProvider, activity),
                new AdjustActionProvider(activity, projectProvider, commandResolver),
                new SegmentDeleteAction(editor, projectProvider, activity),
                new DeselectSegmentAction(activity),
                new AddMusicActionProvider(activity, navigator, logger, audio, commandResolver),
                new AddTextActionProvider(activity, () -> textEditor));
        // The EventBus is created here and goes to no other part of this component.
        timeline = new TimelineController(this, model, rangeTracker, trackPresenter,
                new TrackController(store, rangeTracker, trackPresenter, registry, config, activity), sequencer,
                new ActionBarController(store, actions, activity, logger),
                new EditorPanelHost(activity, new ExperimentsHolder(flags)), new EventBus());
    }
}
