package unnamed;

/** The selection ends; the segment given (if any) is selected instead. */
public final class DeselectSegmentEvent extends EditorEvent {
    public final Long select;

    public DeselectSegmentEvent(Long select) {
        this.select = select;
    }
}
