/*
 * Reacts to changes in one tracked item by updating a timeline overlay, in one of two modes fixed
 * at construction. A nonzero mode draws a guideline across two tracks where a caption segment
 * snaps, positioned from the visible time range and the track bounds. Mode 0 restyles a playhead
 * cursor view by its state. getItems gives the ItemController base a single ItemTracker over the
 * item source, built with this controller as its listener. Until overlayHolder is set, callbacks
 * return without effect, and clearing it again makes them inert.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.youtube.creation.timeline.ui.guideline.GuidelineOverlayView;

import java.time.Duration;

import java.util.List;

import kotlin.ranges.ClosedRange;

public final class GuidelineOverlayController extends ItemController implements ItemListener {
    public final Object host;
    public Object overlayHolder;
    private final List anchors;
    private final int mode;
    private final Object source;

    /**
     * Playhead form: host is the Context, and code that reads host as a Context relies on this
     * constructor having been used.
     */
    public GuidelineOverlayController(Context context, LifecycleOwner lifecycleOwner, ItemSource itemSource, int tracksMode) {
        super(lifecycleOwner);
        mode = tracksMode;
        context.getClass();
        lifecycleOwner.getClass();
        itemSource.getClass();
        host = context;
        source = itemSource;
        ItemTracker tracker = new ItemTracker(itemSource, this);
        anchors = List.of(tracker);
    }

    /**
     * Guideline form: source is the RangeTracker whose current range gives the time origin for the
     * guideline's x position.
     */
    public GuidelineOverlayController(LifecycleOwner lifecycleOwner, ItemSource itemSource, RangeTracker modelHolder, int tracksMode) {
        super(lifecycleOwner);
        mode = tracksMode;
        lifecycleOwner.getClass();
        itemSource.getClass();
        modelHolder.getClass();
        host = itemSource;
        source = modelHolder;
        ItemTracker tracker = new ItemTracker(itemSource, this);
        anchors = List.of(tracker);
    }

    @Override
    protected final List getItems() {
        return anchors;
    }

    @Override
    public final void onItemsChanged(Object oldItem, Object newItem) {
        if (mode != 0) {
            AnchorItem currentAnchor = (AnchorItem) oldItem;
            AnchorItem candidate = (AnchorItem) newItem;
            currentAnchor.getClass();
            Object holder = overlayHolder;
            if (holder == null) {
                return;
            }
            CaptionsSegmentRange segment = currentAnchor.snap;
            // With no snap target, or below with no visible range start, snapped track id, color
            // or track bounds, any guideline already shown is cleared rather than left stale.
            if (segment == null) {
                clearGuideline();
                return;
            }
            ClosedRange visibleRange = ((RangeTracker) source).currentRange();
            Comparable rangeStart;
            if (visibleRange != null) {
                rangeStart = visibleRange.getStart();
            } else {
                rangeStart = null;
            }
            if (rangeStart == null) {
                clearGuideline();
                return;
            }
            Long otherTrackId = segment.snappedTrackId;
            Integer color = segment.color;
            if (otherTrackId == null || color == null) {
                clearGuideline();
                return;
            }
            long sourceTrackId = segment.trackId;
            GuidelineOverlayHolder cursor = (GuidelineOverlayHolder) holder;
            TrackController track = cursor.tracks;
            Rect sourceRect = track.trackBounds(sourceTrackId);
            Rect otherRect = track.trackBounds(otherTrackId);

            if (sourceRect == null || otherRect == null) {
                clearGuideline();
                return;
            }

            GuidelineOverlayView guidelineOverlayView = cursor.view;
            TimeScale timeScale = currentAnchor.timeScale;
            // The line spans both tracks vertically, from the higher top to the lower bottom of
            // the two track rectangles.
            int top = Math.min(sourceRect.top, otherRect.top);
            int bottom = Math.max(sourceRect.bottom, otherRect.bottom);
            // x is the segment time measured from the start of the visible range, scaled to
            // pixels, plus the overlay's screen x. For example, if 5 s minus a 3 s start scales to
            // 200 px and the overlay sits at screen x 16, the line is drawn at 216.
            Duration offset = segment.time.minus((Duration) rangeStart);
            offset.getClass();
            float timeDiff = timeScale.toPixels(offset);
            int[] location = guidelineOverlayView.screenLocation;
            guidelineOverlayView.getLocationOnScreen(location);
            float center = timeDiff + location[0];
            PointF pointF1 = new PointF(center, top);
            PointF pointF2 = new PointF(center, bottom);

            Float strength = segment.strength;
            // A snap without a strength is kind 1 at full alpha; with a strength it is kind 2 and
            // the strength becomes the alpha.
            int kind = strength == null ? 1 : 2;
            int colorValue = color;
            float alpha = strength != null ? strength.floatValue() : 1.0F;
            GuidelineSpec spec = new GuidelineSpec(pointF1, pointF2, kind, colorValue, alpha);

            GuidelineSpec existing = guidelineOverlayView.spec;
            // The view is changed and redrawn only when the spec differs. performSnapFeedback
            // fires only on entering kind 1, not on repeated kind-1 updates.
            if (!Equality.areEqual(spec, existing)) {
                if (spec.kind == 1 && (existing == null || existing.kind != 1)) {
                    ViewUtils.performSnapFeedback(guidelineOverlayView);
                }
                guidelineOverlayView.spec = spec;
                guidelineOverlayView.invalidate();
                return;
            }
        } else {
            AnchorItem oldItemObj = (AnchorItem) oldItem;
            AnchorItem newItemObj = (AnchorItem) newItem;
            oldItemObj.getClass();
            // A null second item counts as state 0, so losing it registers as a change whenever
            // the first item's state is nonzero.
            int oldPlayheadState = ViewUtils.playheadState(oldItemObj);
            int newPlayheadState;
            if (newItemObj != null) {
                newPlayheadState = ViewUtils.playheadState(newItemObj);
            } else {
                newPlayheadState = 0;
            }
            if (newPlayheadState != oldPlayheadState) {
                Object holder = this.overlayHolder;
                if (holder != null) {
                    // The cursor is styled from the first item's state minus one. States 1 to 3
                    // use the normal width and anything else the snapped width. Colors are default
                    // for 1, 0 for 2, dimmed for 3 and snapped otherwise, so state 4 gives snapped
                    // width and color.
                    int state = oldPlayheadState - 1;
                    PlayheadCursor playhead = (PlayheadCursor) holder;
                    View view = playhead.view;
                    int width;
                    if (state == 0 || state == 1 || state == 2) {
                        width = playhead.width;
                    } else {
                        width = playhead.snappedWidth;
                    }
                    view.getLayoutParams().width = width;
                    int color;
                    if (state == 0) {
                        color = playhead.defaultColor;
                    } else if (state == 1) {
                        color = 0;
                    } else if (state == 2) {
                        color = playhead.dimmedColor;
                    } else {
                        color = playhead.snappedColor;
                    }
                    view.setBackgroundColor(color);

                    if (oldPlayheadState == 2) {
                        // In state 2 the cursor keeps its layout space but is
                        // not drawn.
                        view.setVisibility(View.INVISIBLE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                    // The width was changed on the existing layout params, which takes effect only
                    // after requestLayout.
                    view.requestLayout();
                    // Snap feedback fires when the styled state is 4 and the other item's state is
                    // not.
                    if (oldPlayheadState == 4 && newPlayheadState != 4) {
                        ViewUtils.performSnapFeedback(view);
                    }
                }
            }
        }
    }

    /**
     * Removes the drawn guideline by nulling the spec and redrawing; does nothing when no overlay
     * is bound.
     */
    private final void clearGuideline() {
        Object holder = overlayHolder;
        if (holder == null) {
            return;
        }
        GuidelineOverlayView guidelineOverlayView = ((GuidelineOverlayHolder) holder).view;
        guidelineOverlayView.spec = null;
        guidelineOverlayView.invalidate();
    }
}
