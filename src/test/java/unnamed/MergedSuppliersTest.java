/*
 * Three Robolectric tests check three things. The first drives the timeline editor's trim mode
 * through its inline panel. The second counts state-store notifications when the timeline panel
 * closes. The third starts ActionCoroutine steps directly as coroutines, with a completion that
 * records results. The two editor tests get their editor from TimelineEditorTest.open, so that
 * setup comes before any store or view access.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.SharingCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MergedSuppliersTest {
    @Test
    public void trimmingShowsTheSlipEditPanelWhoseAcceptEndsTheTrim() throws Exception {
        TimelineEditorTest editorTest = new TimelineEditorTest();
        EditorComponent editor = editorTest.open();
        // The panel is looked up once, before trimming. The same reference is checked while
        // trimming and again after accept, when the label inside it is expected gone.
        ViewGroup inline = editor.timeline.wrapper.findViewById(R.id.inline_panel);
        editorTest.segment("Clip 1 of 2").performClick();
        // A clip is selected before trimming is turned on. The assertions then expect the panel
        // shown with the slip-edit drag hint and the cancel button INVISIBLE, hidden but still
        // taking its layout space.
        editor.store.setTrimming(true);

        assertEquals(View.VISIBLE, inline.getVisibility());
        TextView label = inline.findViewById(R.id.slip_edit_inline_label);
        assertEquals(editorTest.activity.getString(R.string.slip_edit_drag_hint), label.getText().toString());
        assertEquals(View.INVISIBLE, inline.findViewById(R.id.cancel_button).getVisibility());
        inline.findViewById(R.id.accept_button).performClick();
        assertFalse(editor.store.state.viewState.mode instanceof TrimMode);
        assertNull(inline.findViewById(R.id.slip_edit_inline_label));
    }

    @Test
    public void closingTheTimelinePanelBindsTheTimelineAgain() throws Exception {
        TimelineEditorTest editorTest = new TimelineEditorTest();
        EditorComponent editor = editorTest.open();
        List<Object> bound = new ArrayList<>();
        TimelineStateStore.addListener(editor.store, (state, previous) -> bound.add(state));
        editorTest.activity.findViewById(R.id.close_timeline_button).performClick();
        // The listener adds every state it is given, so a size of 2 means the store notified twice
        // for one close click.
        assertEquals(2, bound.size());
    }

    @Test
    public void aStepRunsAsACoroutineAndResumesItsCompletion() {
        List<Object> results = new ArrayList<>();
        // The assertions read results by start order. Index 0 is the step started with the entity,
        // and indexes 1 and 2 are the other two steps.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        EntityProto entity = EntityProto.DEFAULT_INSTANCE;
        ContinuationKt.startCoroutine(new ActionCoroutine(null, 5), entity, completion);
        ContinuationKt.startCoroutine(new ActionCoroutine(null, 6), SharingCommand.START, completion);
        ContinuationKt.startCoroutine(new ActionCoroutine(null, 3), EndInteraction.a, completion);

        // The step numbered 5 resumes with an entity whose id is not empty, while the default
        // instance passed in keeps its own id, so the result is a different message.
        assertNotEquals("", ((EntityProto) results.get(0)).id);
        assertEquals("", entity.id);
        // The steps numbered 6 and 3 both resume with false.
        assertEquals(List.of(false, false), results.subList(1, 3));
    }
}
