package unnamed;

/**
 * The camera's lens facing, as its observers see it: the current one at once and each new one,
 * while their owner lives.
 */
public final class CameraAccessor {
    private final bcl camera;

    public CameraAccessor(bcl camera) {
        this.camera = camera;
    }

    /** 0 for the front camera, 1 for any other. */
    public static int lensFacingFor(String facing) {
        return "front".equals(facing) ? 0 : 1;
    }

    public void observe(LifecycleOwner owner, StateObserver observer) {
        camera.selectionListeners.add(() -> {
            if (!owner.isDestroyed()) {
                observer.onChanged(camera.getCameraSelector().lensFacing);
            }
        });
        observer.onChanged(camera.getCameraSelector().lensFacing);
    }
}
