/*
 * Drives the trim screen header. getView inflates it once and caches the progress container, the
 * duration button and the back button. onPresent binds a progress bar renderer into that
 * container, passes flag data to a PresenterConsumer and subscribes a TrimSubscriber to the state
 * stream. As a SeekListener, it turns seek positions into duration selections and forwards only
 * those that are not behind the controller's current position. The state subscription is stored in
 * a field and also in a DisposableBag, which unbind disposes.
 */
package unnamed;

import anddea.youtube.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.common.ui.DurationButtonView;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class TrimHeaderPresenter extends AbstractPresenter implements SeekListener {

    /**
     * Holds the latest state subscription from onPresent; the same handle is in the bag, so unbind
     * disposes it.
     */
    public DisposableHandle subscription;
    public final Logger logger;
    public final TrimController timelineController;
    public final Executor executor;
    public final Executor scope;
    public final InteractionLogger tracker;
    public final TimeProvider clock;
    public final ItemViewFlags experiments;
    public final SourceSelector sourceSelector;
    public final CreationSession owner;
    public final EventBus trimmer;
    public final LazyProvider durationFormatter;
    private final Supplier flagSupplier;
    public final DisposableBag disposables = new DisposableBag(0);
    public final RendererBinder footerBinder;
    private final RendererBinder headerBinder;
    public final InteractionTracker playback;
    private final TrimStreams bindings;
    public final ViewGroup container;
    public final EditorEnvironment imageLoader;
    public CreationButtonView backButton;
    public DurationButtonView durationButton;
    /**
     * onSeek ignores every seek while this is null.
     */
    public DurationSelector listener;
    public View header;
    private ViewGroup progressContainer;

    public TrimHeaderPresenter(ViewGroup container, RendererBinder headerBinder, Executor scope, Executor executor, TrimStreams bindings, TrimController timelineController, SourceSelector sourceSelector, ItemViewFlags experiments, CreationSession owner, EventBus trimmer, RendererBinder footerBinder, Logger logger, LazyProvider durationFormatter, Supplier flagSupplier, InteractionLogger tracker, TimeProvider clock, InteractionTracker playback, EditorEnvironment imageLoader) {
        this.container = container;
        this.headerBinder = headerBinder;
        this.scope = scope;
        this.timelineController = timelineController;
        this.sourceSelector = sourceSelector;
        this.experiments = experiments;
        this.owner = owner;
        this.trimmer = trimmer;
        this.footerBinder = footerBinder;
        this.logger = logger;
        this.durationFormatter = durationFormatter;
        this.clock = clock;
        this.playback = playback;
        this.tracker = tracker;
        this.bindings = bindings;
        this.executor = executor;
        this.flagSupplier = flagSupplier;
        this.imageLoader = imageLoader;
    }

    @Override
    protected final void onPresent(PresentContext context, Object modelObj) {
        TrimHeaderRenderer model = (TrimHeaderRenderer) modelObj;
        int bit = model.bitField;
        // Bit 1 of bitField gates the progress bar, whose renderer falls back to DEFAULT_INSTANCE
        // when absent; nothing is bound until getView has created the container.
        if ((bit & 1) != 0) {
            RendererBinder binder = headerBinder;
            if (progressContainer != null) {
                MultiSegmentProgressRenderer defaultMessage = model.progressBar;
                if (defaultMessage == null) {
                    defaultMessage = MultiSegmentProgressRenderer.DEFAULT_INSTANCE;
                }
                ViewGroup view = progressContainer;
                binder.bind(defaultMessage, view, context);
            }
        }

        Object optionalResult = flagSupplier.get();
        Optional opt1 = (Optional) optionalResult;
        OptionalMapper mapFunc = new OptionalMapper(2);
        // An empty Optional from the supplier skips the consumer.
        Optional mapped = opt1.map(mapFunc);

        PresenterConsumer consumer = new PresenterConsumer(this, 3);
        mapped.ifPresent(consumer);

        TrimStreams binds = bindings;
        Executor sched = scope;

        // Each onPresent overwrites the field with its new handle, while the bag keeps every
        // handle for unbind.
        DisposableHandle sub = ((EventStream) binds.stateStream).runOn(sched).subscribe(new TrimSubscriber(this, 11));
        subscription = sub;

        DisposableBag disposables = this.disposables;
        disposables.add(sub);
    }

    @Override
    protected final byte[] getTrackingParams(Object modelObj) {
        TrimHeaderRenderer model = (TrimHeaderRenderer) modelObj;
        return new byte[0];
    }

    @Override
    public final View getView() {
        View existing = header;
        if (existing == null) {
            ViewGroup parent = container;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated once and reused; the three child views are looked up only on this first
            // call.
            View inflated = inflater.inflate(R.layout.creation_trim_header_layout, parent, false);
            header = inflated;

            ViewGroup progressParent = (ViewGroup) inflated.findViewById(R.id.multi_segment_progress_bar_container);
            progressContainer = progressParent;

            View view = header;
            DurationButtonView buttonView = (DurationButtonView) view.findViewById(R.id.shorts_duration_button);
            durationButton = buttonView;

            View backView = header;
            CreationButtonView creationButtonView = (CreationButtonView) backView.findViewById(R.id.shorts_trim_back);
            backButton = creationButtonView;
        }
        return header;
    }

    @Override
    public final void onSeek(int progress) {
        DurationSelector localListener = listener;
        if (localListener != null) {
            TrimController localTimelineController = timelineController;
            Duration duration = Duration.ofMillis(progress);

            // The current position comes from the controller's position source; both values are
            // truncated to int milliseconds before they are compared.
            Object session = localTimelineController.positionSource.getValue();
            Duration source = (Duration) session;

            int currentMillis = (int) source.toMillis();

            int newMillis = (int) duration.toMillis();
            // With the current position at 3000 ms, a seek to 5000 ms is forwarded, while a seek
            // to 2000 ms gives a negative difference and is dropped; a seek to exactly 3000 ms
            // passes.
            int diff = newMillis - currentMillis;

            // Only durations at or past the current position are accepted.
            if (diff >= 0) {
                localListener.onDurationSelected(newMillis);

                // Published after the listener has been told, as an Optional holding the same
                // millisecond value.
                localTimelineController.seekState.publish(Optional.of(Duration.ofMillis(newMillis)));
            }
        }
    }

    @Override
    public final void unbind(ItemUnbindContext unbindContext) {
        disposables.dispose();
    }
}
