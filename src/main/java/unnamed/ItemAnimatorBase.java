/*
 * Base for RecyclerView item animators that turns ItemAnimator's holder-info callbacks into
 * coordinate-based abstract calls. Each final override reads the a and b values of the pre- and
 * post-layout ItemHolderInfo and compares them. From that it chooses between animateMoveCore and a
 * no-move hook. Subclasses supply the four abstract hooks, and changeAnimationsEnabled feeds s.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ItemAnimator;
import android.support.v7.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import android.support.v7.widget.RecyclerView.ViewHolder;

public abstract class ItemAnimatorBase extends ItemAnimator {

    public boolean changeAnimationsEnabled = true;

    public abstract boolean animateNoMove(ViewHolder holder);

    public abstract boolean animateChangeCore(
            ViewHolder oldHolder,
            ViewHolder newHolder,
            int fromLeft, int fromTop,
            int toLeft, int toTop);

    public abstract boolean animateMoveCore(
            ViewHolder holder,
            int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract boolean animateAddNoMove(ViewHolder holder);

    @Override
    public final boolean o(
            ViewHolder holder,
            ItemHolderInfo preLayoutInfo,
            ItemHolderInfo postLayoutInfo) {
        // A null pre-layout info falls through to animateNoMove. Example: pre (a=10, b=20) and
        // post (a=10, b=50) differ in b, so animateMoveCore(holder, 10, 20, 10, 50) runs.
        if (preLayoutInfo != null && (preLayoutInfo.a != postLayoutInfo.a ||
                preLayoutInfo.b != postLayoutInfo.b)) {
            return animateMoveCore(holder, preLayoutInfo.a, preLayoutInfo.b, postLayoutInfo.a, postLayoutInfo.b);
        }

        return animateNoMove(holder);
    }

    @Override
    public final boolean p(
            ViewHolder oldHolder,
            ViewHolder newHolder,
            ItemHolderInfo preInfo,
            ItemHolderInfo postInfo) {
        final int fromLeft = preInfo.a;
        final int fromTop = preInfo.b;
        int toLeft;
        int toTop;

        // When newHolder.A() returns true, the target is the pre-layout position, so there is no
        // displacement and postInfo is never read.
        if (newHolder.A()) {

            toLeft = preInfo.a;
            toTop = preInfo.b;
        } else {
            toLeft = postInfo.a;
            toTop = postInfo.b;
        }

        return animateChangeCore(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public final boolean q(
            ViewHolder holder,
            ItemHolderInfo preLayoutInfo,
            ItemHolderInfo postLayoutInfo) {
        int fromLeft = preLayoutInfo.a;
        int fromTop = preLayoutInfo.b;
        // A missing post-layout info falls back to the view's current left and top.
        int toLeft = postLayoutInfo == null ? holder.itemView.getLeft() : postLayoutInfo.a;
        int toTop = postLayoutInfo == null ? holder.itemView.getTop() : postLayoutInfo.b;

        if (holder.v() || (fromLeft == toLeft && fromTop == toTop)) {
            return animateAddNoMove(holder);
        }

        // The view is placed at its target bounds, keeping its width and height, before the move
        // is requested. For example, moving from (0,0) to (0,100) with a 200x50 view gives
        // layout(0, 100, 200, 150).
        holder.itemView.layout(toLeft, toTop,
                toLeft + holder.itemView.getWidth(), toTop + holder.itemView.getHeight());
        return animateMoveCore(holder, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public final boolean r(
            ViewHolder holder,
            ItemHolderInfo preLayoutInfo,
            ItemHolderInfo postLayoutInfo) {
        if (preLayoutInfo.a != postLayoutInfo.a ||
                preLayoutInfo.b != postLayoutInfo.b) {
            // slide items in if before/after locations differ
            return animateMoveCore(
                    holder,
                    preLayoutInfo.a, preLayoutInfo.b,
                    postLayoutInfo.a, postLayoutInfo.b);
        } else {
            // Equal positions call l and return false. Both infos are dereferenced above, so
            // neither may be null.
            l(holder);
        }
        return false;
    }

    @Override
    public final boolean s(ViewHolder viewHolder) {
        // True when change animations are switched off through the field, or when viewHolder.t()
        // returns true.
        return !changeAnimationsEnabled || viewHolder.t();
    }

}
