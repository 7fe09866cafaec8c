/*
 * When run, subscribes the controller to scrub-state changes, so each change shows or hides its
 * view.
 */
package unnamed;

/**
 * Has fine scrubbing follow the scrubs (case 6).
 */
public final class FineScrubbingSetup implements Runnable {
    private final FineScrubbingController controller;

    public FineScrubbingSetup(FineScrubbingController controller, int index) {
        // Only case 6 exists; any other index fails at construction.
        if (index != 6) {
            throw new IllegalStateException("No case " + index);
        }
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.scrubState.changes().subscribe(active -> controller.show((Boolean) active));
    }
}
