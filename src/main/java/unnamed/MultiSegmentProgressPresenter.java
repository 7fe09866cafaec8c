/*
 * Shows a multi-segment camera progress indicator, inflated on the first getView call and reused
 * after that. Each present call subscribes two TrimSubscriber instances, one to the progress
 * stream and one to the secondary stream of the shared TrimStreams, with delivery run on the given
 * executor. Both handles go into one DisposableBag, which unbind disposes, so present and unbind
 * are expected to alternate.
 */
package unnamed;

import anddea.youtube.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.creation.camera.MultiSegmentCameraProgressIndicator;

import java.util.concurrent.Executor;

public final class MultiSegmentProgressPresenter extends AbstractPresenter {
    private final TrimStreams bindings;
    private final ViewGroup container;
    private final Executor scope;
    private final DisposableBag disposables = new DisposableBag(0);
    public final CreationSession owner;
    /**
     * Stays null until the first getView call creates it; later calls return the same instance.
     */
    public MultiSegmentCameraProgressIndicator progressIndicator;

    public MultiSegmentProgressPresenter(ViewGroup container, TrimStreams bindings, Executor scope, CreationSession owner) {
        this.container = container;
        this.scope = scope;
        this.bindings = bindings;
        this.owner = owner;
    }

    @Override
    protected final void onPresent(PresentContext context, Object modelObj) {
        MultiSegmentProgressRenderer model = (MultiSegmentProgressRenderer) modelObj;
        TrimStreams localBindings = bindings;
        EventStream stream = (EventStream) localBindings.progressStream;
        Executor scheduler = scope;

        // runOn moves delivery onto the scope executor; the returned handle is kept in the bag so
        // unbind can dispose it.
        DisposableHandle subscriber = stream.runOn(scheduler).subscribe(new TrimSubscriber(this, 7));
        DisposableBag localDisposables = disposables;
        localDisposables.add(subscriber);

        localDisposables.add(((EventStream) localBindings.secondaryStream).runOn(scheduler).subscribe(new TrimSubscriber(this, 8)));
    }

    @Override
    protected final byte[] getTrackingParams(Object modelObj) {
        MultiSegmentProgressRenderer model = (MultiSegmentProgressRenderer) modelObj;
        return new byte[0];
    }

    @Override
    public final View getView() {
        MultiSegmentCameraProgressIndicator indicator = progressIndicator;
        if (indicator == null) {
            ViewGroup parent = container;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated with attachToRoot false, so the container supplies layout params but the
            // caller decides where the view is attached.
            progressIndicator = (MultiSegmentCameraProgressIndicator) inflater.inflate(R.layout.shorts_creation_multi_segment_progress_bar_layout, parent, false);
        }
        return progressIndicator;
    }

    @Override
    public final void unbind(ItemUnbindContext unbindContext) {
        disposables.dispose();
    }
}
