package unnamed;

/** Holds the project open in the editor, if any. */
public final class ProjectProvider implements CompositionProvider {
    private final EditingProject project;

    public ProjectProvider(EditingProject project) {
        this.project = project;
    }

    public EditingProject getProject() {
        return project;
    }

    @Override
    public CompositionState current() {
        return project == null ? null : project.getState();
    }
}
