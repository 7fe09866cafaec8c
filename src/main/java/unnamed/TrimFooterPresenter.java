/*
 * Shows the trim footer. getView inflates it once and caches the education text and the finish
 * button. onPresent fills in the text, subscribes a TrimSubscriber to the state stream on the
 * scope executor, and passes the flag supplier's Optional through OptionalMapper to a
 * PresenterConsumer when a value is present. Subscriptions collect in a DisposableBag that unbind
 * disposes. onPresent only touches views cached by getView, so the text is set only after getView
 * has run.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class TrimFooterPresenter extends AbstractPresenter {

    public final ViewGroup container;
    public final TrimController presenter;
    public final LazyProvider optionalFlags;
    public final TrimStreams bindings;
    public final Executor scope;
    public final DisposableBag disposables = new DisposableBag(0);
    private final Supplier flagSupplier;
    private final ItemViewFlags experiments;
    public final CreationSession owner;
    /**
     * Set by getView and null until then.
     */
    public YouTubeButton finishButton;
    public final EditorEnvironment clock;
    private TextView eduTextView;
    private View footerView;

    public TrimFooterPresenter(ViewGroup container, TrimController presenter, LazyProvider optionalFlags, TrimStreams bindings, Executor scope, Supplier flagSupplier, ItemViewFlags experiments, CreationSession owner, EditorEnvironment clock) {
        this.container = container;
        this.presenter = presenter;
        this.optionalFlags = optionalFlags;
        this.bindings = bindings;
        this.scope = scope;
        this.flagSupplier = flagSupplier;
        this.experiments = experiments;
        this.clock = clock;
        this.owner = owner;
    }

    @Override
    protected final void onPresent(PresentContext context, Object modelObj) {
        TrimFooterRenderer model = (TrimFooterRenderer) modelObj;
        // eduTextView stays null until getView inflates the footer; while it is null, the text
        // step is skipped.
        TextView textView = eduTextView;
        if (textView != null) {
            ViewGroup parent = container;
            ItemViewFlags exps = experiments;
            Context ctx = parent.getContext();
            textView.setVisibility(View.VISIBLE);
            String msg = ctx.getResources().getString(R.string.shorts_trim_edu_text);
            long key = 45717600L;

            // The flag lookup defaults to false; when the flag is on, the message gets the suffix
            // " [Experiment]".
            boolean enabled = ((ExperimentFlags) exps.flags).isEnabled(key, false);

            if (enabled) {
                msg = String.valueOf(msg).concat(" [Experiment]");
            }
            textView.setText(msg);
        }

        DisposableBag disp = disposables;
        TrimStreams binds = bindings;
        Executor sched = scope;

        // The handle goes into the bag, so unbind disposes it along with any handles from earlier
        // present calls.
        DisposableHandle subscription = ((EventStream) binds.stateStream).runOn(sched).subscribe(new TrimSubscriber(this, 10));
        disp.add(subscription);

        // An empty Optional from the supplier skips the consumer entirely.
        Object optionalResult = flagSupplier.get();
        Optional opt1 = (Optional) optionalResult;
        OptionalMapper mapFunc = new OptionalMapper(0);
        Optional mapped = opt1.map(mapFunc);

        PresenterConsumer consumer = new PresenterConsumer(this, 2);
        mapped.ifPresent(consumer);
    }

    @Override
    protected final byte[] getTrackingParams(Object modelObj) {
        TrimFooterRenderer model = (TrimFooterRenderer) modelObj;
        return new byte[0];
    }

    @Override
    public final View getView() {
        View existing = footerView;
        if (existing == null) {
            ViewGroup parent = container;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated only once; later calls return the cached view, so the text view and button
            // fields always belong to that one hierarchy.
            View inflated = inflater.inflate(R.layout.creation_trim_footer_layout, parent, false);
            footerView = inflated;

            TextView text = (TextView) inflated.findViewById(R.id.trim_edu_text);
            eduTextView = text;

            View btn = footerView;
            YouTubeButton button = (YouTubeButton) btn.findViewById(R.id.shorts_trim_finish_trim_button);
            finishButton = button;
        }
        return footerView;
    }

    @Override
    public final void unbind(ItemUnbindContext unbindContext) {
        disposables.dispose();
    }
}
