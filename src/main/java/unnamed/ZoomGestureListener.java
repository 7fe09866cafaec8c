package unnamed;

/**
 * Told of the scale changes of a pinch.
 */
public interface ZoomGestureListener {
    void onPinchDelta(float delta);
}
