package unnamed;

import java.util.function.Consumer;

/**
 * The events that reach a screen: they come through its activity's EventBus.
 */
public final class FragmentEvents {
    private FragmentEvents() {
    }

    /** Hands the listener each event of the type posted on the screen's activity's EventBus. */
    public static void addListener(BaseFragment fragment, Class type, Consumer listener) {
        fragment.getHostActivity().activityComponent.eventBus().register((Consumer<Object>) event -> {
            if (type.isInstance(event)) {
                listener.accept(event);
            }
        });
    }
}
