package unnamed;

/**
 * Follows the camera for the go-live flow, picked by index: 1 describes the camera now facing.
 */
public final class CameraStateObserver implements StateObserver {
    private final Object target;
    private final int index;

    public CameraStateObserver(Object target, int index, byte[] unused) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 1:
                ((LiveCreationController) target).updateCameraAccessibility((Integer) value);
                break;
            default:
                throw new IllegalStateException("No camera observer " + index);
        }
    }
}
