package unnamed;

/** The state of the project being made. */
public interface ProjectState {
}
