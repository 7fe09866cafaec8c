/*
 * Queues item animations as runnables, starts them together in runPendingAnimations, and tracks
 * each started ViewPropertyAnimator by holder until its end action or endAnimation calls finish.
 * finish clears translation, restores alpha unless holder.v() is true, and dispatches the finish
 * once per started animation. isRunning counts both queued and started work.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's item animator for lists: a new item fades in, a removed one fades out, a moved one
 * slides from its old place, and a changed one fades from its old view to its new one. Animations
 * wait until runPendingAnimations starts them, and each tells the list when it ends.
 */
public final class ListItemAnimator extends ItemAnimatorBase {
    /**
     * Every animation started here lasts 120 ms.
     */
    static final long DURATION_MS = 120L;

    private final List<Runnable> pending = new ArrayList<>();
    /**
     * A holder's entry means its finish has not yet been dispatched.
     */
    private final Map<RecyclerView.ViewHolder, ViewPropertyAnimator> running = new HashMap<>();

    @Override
    public boolean animateNoMove(RecyclerView.ViewHolder holder) {
        // Alpha drops now rather than in the queued runnable, so the view stays hidden until the
        // fade starts.
        holder.itemView.setAlpha(0.0f);
        pending.add(() -> start(holder, holder.itemView.animate().alpha(1.0f)));
        return true;
    }

    @Override
    public boolean animateAddNoMove(RecyclerView.ViewHolder holder) {
        pending.add(() -> start(holder, holder.itemView.animate().alpha(0.0f)));
        return true;
    }

    @Override
    public boolean animateMoveCore(RecyclerView.ViewHolder holder, int fromLeft, int fromTop, int toLeft, int toTop) {
        View view = holder.itemView;
        // The view is shifted back to where it was, e.g. from top 100 to top 40 gives translationY
        // 60, which the queued animation then brings to 0.
        view.setTranslationX(fromLeft - toLeft);
        view.setTranslationY(fromTop - toTop);
        pending.add(() -> start(holder, view.animate().translationX(0.0f).translationY(0.0f)));
        return true;
    }

    @Override
    public boolean animateChangeCore(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromLeft, int fromTop, int toLeft, int toTop) {
        // The same holder is not faded out; a null newHolder only fades the old one out.
        if (oldHolder != newHolder) {
            pending.add(() -> start(oldHolder, oldHolder.itemView.animate().alpha(0.0f)));
        }
        if (newHolder != null) {
            newHolder.itemView.setAlpha(0.0f);
            pending.add(() -> start(newHolder, newHolder.itemView.animate().alpha(1.0f)));
        }
        return true;
    }

    private void start(RecyclerView.ViewHolder holder, ViewPropertyAnimator animation) {
        // The entry goes in before the start, so that finish, run by the end action, finds it and
        // dispatches.
        running.put(holder, animation);
        animation.setDuration(DURATION_MS).withEndAction(() -> finish(holder)).start();
    }

    private void finish(RecyclerView.ViewHolder holder) {
        // Only the call that removes the entry resets the view and dispatches, so a later call for
        // the same holder does nothing.
        if (running.remove(holder) != null) {
            View view = holder.itemView;
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
            if (!holder.v()) {
                view.setAlpha(1.0f);
            }
            dispatchAnimationFinished(holder);
        }
    }

    @Override
    public void runPendingAnimations() {
        // The loop runs over a snapshot, and pending is empty before any queued animation starts.
        List<Runnable> toStart = new ArrayList<>(pending);
        pending.clear();
        for (Runnable animation : toStart) {
            animation.run();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewPropertyAnimator animation = running.get(holder);
        if (animation != null) {
            animation.cancel();
            finish(holder);
        }
    }

    @Override
    public void endAnimations() {
        // Queued animations are started first so that the loop below cancels and finishes them
        // too.
        runPendingAnimations();
        // A copy of the keys is walked because finish removes entries from running.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running.keySet())) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !pending.isEmpty() || !running.isEmpty();
    }
}
