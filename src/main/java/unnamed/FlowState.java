package unnamed;

/** A state that a flow of states carries. */
public class FlowState {
}
