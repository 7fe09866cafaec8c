package unnamed;

/**
 * The stream setup: its step, its callbacks, the state it observes, its input and whether it was confirmed.
 */
public abstract class StreamSetupController {
    public SetupCallbacks callbacks;
    public StateObserver stateObserver;
    public SetupStepFragment fragment;
    public StateData stateData;
    public InputHelper inputHelper;
    public SetupState setupState;

    public abstract void logClick(int elementId);

    public abstract void close();
}
