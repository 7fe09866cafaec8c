package unnamed;

/** The component of a screen's controller: its account's and its fragment's. */
public final class ControllerComponent {
    public final AccountComponent userModule;
    public final FragmentComponent fragmentComponent;

    public ControllerComponent(AccountComponent userModule, FragmentComponent fragmentComponent) {
        this.userModule = userModule;
        this.fragmentComponent = fragmentComponent;
    }
}
