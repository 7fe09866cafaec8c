package unnamed;

/** A composition of the project, handed to the renderer as its message. */
public interface CompositionState {
    CompositionProto toProto();
}
