package unnamed;

/** The delete dialog's confirm button: deletes the selected segment and ends the selection. */
public final class ConfirmDeleteCallback implements Runnable {
    private final SegmentDeleteAction action;
    private final TimelineState state;
    private final EventDispatcher dispatcher;

    public ConfirmDeleteCallback(SegmentDeleteAction action, TimelineState state, EventDispatcher dispatcher) {
        this.action = action;
        this.state = state;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        action.editor.deleteSegment(state.selectedSegmentId);
        dispatcher.dispatch(new EditorEvent[]{new DeselectSegmentEvent(null)});
    }
}
