package unnamed;

import java.util.function.Consumer;

/** Listens to Play services for the feature's answer and keeps it in the check's state. */
public final class FeatureAvailabilityListener implements Consumer<Boolean> {
    private final FeatureCheckState storage;

    public FeatureAvailabilityListener(FeatureCheckState storage) {
        this.storage = storage;
    }

    @Override
    public void accept(Boolean available) {
        storage.a.set(available);
    }
}
