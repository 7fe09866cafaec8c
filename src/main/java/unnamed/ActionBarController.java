/*
 * Keeps a list of actions, rebuilt from every provider each time the store reports a timeline
 * state, and shows it through the adapter, one TextView per action. startObserving must be called
 * before any state arrives; until then the list is empty. detach removes the listener and drops
 * the RecyclerView reference. A tap logs the action's element, then takes an ActionResult from the
 * handler if the action is enabled, or from its prebuilt disabledResult if not, and shows that
 * result's message.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The action bar under the timeline: a button for each action its providers offer for the state.
 * A tap on an enabled one runs its handler, on a disabled one gives its explanation; what comes
 * back is shown (a toast, or a dialog whose buttons run their callbacks).
 */
public final class ActionBarController implements TimelineStateListener {
    private final TimelineStateStore store;
    private final List<EditorActionProvider> providers;
    private final Context context;
    private final InteractionLogger logger;
    /**
     * Replaced by a new list on each bind rather than edited in place, and the adapter is notified
     * right after the swap.
     */
    private List<EditorAction> actions = new ArrayList<>();
    public RecyclerView recyclerView;
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the right edge gets spacing, so the gap also follows the last item.
            outRect.right = view.getResources().getDimensionPixelSize(anddea.youtube.R.dimen.action_bar_spacing);
        }
    };
    public final RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
        @Override
        public int getItemCount() {
            return actions.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EditorAction action = actions.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(action.title);
            view.setContentDescription(action.title);
            // A ready drawable wins over a resource id. Id 0 means no icon, which leaves the top
            // drawable empty.
            view.setCompoundDrawablesWithIntrinsicBounds(null, action.icon != null ? action.icon
                    : action.iconId != 0 ? view.getContext().getDrawable(action.iconId) : null, null, null);
            // Disabled actions are dimmed to 40% but keep their click listener, so their tap still
            // reaches onActionClicked and shows disabledResult.
            view.setAlpha(action.enabled ? 1f : 0.4f);
            view.setOnClickListener(v -> onActionClicked(action));
        }
    };

    public ActionBarController(TimelineStateStore store, List<EditorActionProvider> providers, Context context, InteractionLogger logger) {
        this.store = store;
        this.providers = providers;
        this.context = context;
        this.logger = logger;
    }

    public void detach() {
        store.removeListener(this);
        recyclerView = null;
    }

    public void startObserving() {
        TimelineStateStore.addListener(store, this);
    }

    @Override
    public void bindTimeline(Object state, Object previous) {
        List<EditorAction> now = new ArrayList<>();
        for (EditorActionProvider provider : providers) {
            // A null from a provider means it offers nothing for this state. The bar keeps the
            // non-null actions in provider order, and the previous state is not consulted.
            EditorAction action = provider.createAction((TimelineState) state);
            if (action != null) {
                now.add(action);
            }
        }
        actions = now;
        adapter.notifyDataSetChanged();
    }

    private void onActionClicked(EditorAction action) {
        logger.logInteraction(3, action.element, null);
        // The handler gets the binding's context, the store's current state and the store itself,
        // so it can read and change the state. A null result, or a message that is neither a toast
        // nor a dialog, shows nothing.
        ActionResult result = action.enabled
                ? action.binding.handler.handleAction(action.binding.context, store.state, store) : action.disabledResult;
        Object message = result == null ? null : result.message;
        if (message instanceof ToastMessage) {
            Toast.makeText(context, ((ToastMessage) message).text, Toast.LENGTH_SHORT).show();
        } else if (message instanceof ConfirmationDialog) {
            ConfirmationDialog dialog = (ConfirmationDialog) message;
            // Each button runs only its own callback, so dismissing the dialog without pressing a
            // button runs neither.
            new AlertDialog.Builder(context).setTitle(dialog.title).setMessage(dialog.message)
                    .setPositiveButton(dialog.confirm.text, (d, which) -> dialog.confirm.callback.run())
                    .setNegativeButton(dialog.cancel.text, (d, which) -> dialog.cancel.callback.run())
                    .show();
        }
    }
}
