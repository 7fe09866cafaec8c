package unnamed;

/**
 * A fragment that holds the manager of its component, and gives the component.
 */
public interface GeneratedComponentManagerHolder {
    FragmentComponentManager getComponentManager();

    Object generatedComponent();
}
