package unnamed;

/** A change of the project: the state it makes of the state given. */
public interface ProjectCommand {
    ViewModelSource applyTo(ViewModelSource state);
}
