package unnamed;

/** The state that the flows drop (DroppedFlowState). */
public final class DroppedFlowState extends FlowState {
}
