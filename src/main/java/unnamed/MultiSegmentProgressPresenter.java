package unnamed;

import anddea.youtube.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.creation.camera.MultiSegmentCameraProgressIndicator;

/**
 * Binds a lazily inflated progress indicator to two trim streams for the lifetime of a bind.
 */
public final class MultiSegmentProgressPresenter extends BaseViewHolder {
    private final TrimStreams bindings;
    private final ViewGroup container;
    private final bkzn scope;
    private final bkzz disposables = new bkzz(0);
    public final CreationSession owner;
    public MultiSegmentCameraProgressIndicator progressIndicator;

    public MultiSegmentProgressPresenter(ViewGroup container, TrimStreams bindings, bkzn scope, CreationSession owner) {
        this.container = container;
        this.scope = scope;
        this.bindings = bindings;
        this.owner = owner;
    }

    @Override
    protected final void bindData(ItemBindContext context, Object modelObj) {
        MultiSegmentProgressRenderer model = (MultiSegmentProgressRenderer) modelObj;
        TrimStreams localBindings = bindings;
        bkzd stream = (bkzd) localBindings.progressStream;
        bkzn scheduler = scope;

        // Both streams are observed on scope, and their subscriptions go into disposables, the
        // holder unbind acts on.
        blaa subscriber = stream.ad(scheduler).aG(new TrimSubscriber(this, 7));
        bkzz localDisposables = disposables;
        localDisposables.e(subscriber);

        localDisposables.e(((bkzd) localBindings.secondaryStream).ad(scheduler).aG(new TrimSubscriber(this, 8)));
    }

    /**
     * The payload is always empty; the model is not read.
     */
    @Override
    protected final byte[] getPayload(Object modelObj) {
        MultiSegmentProgressRenderer model = (MultiSegmentProgressRenderer) modelObj;
        return new byte[0];
    }

    /**
     * Inflates on the first call only, without attaching to the container; later calls return the
     * same indicator.
     */
    @Override
    public final View getView() {
        MultiSegmentCameraProgressIndicator indicator = progressIndicator;
        if (indicator == null) {
            ViewGroup parent = container;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            progressIndicator = (MultiSegmentCameraProgressIndicator) inflater.inflate(R.layout.shorts_creation_multi_segment_progress_bar_layout, parent, false);
        }
        return progressIndicator;
    }

    @Override
    public final void unbind(ItemUnbindContext unbindContext) {
        disposables.d();
    }
}
