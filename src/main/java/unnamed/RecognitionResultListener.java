package unnamed;

/**
 * Hands what the sound search recognized back to the screen's activity.
 */
public final class RecognitionResultListener {
    private final SoundSearchFragment fragment;

    public RecognitionResultListener(SoundSearchFragment fragment) {
        this.fragment = fragment;
    }

    /** The recognized text, in UTF-8. */
    public void onResult(byte[] text) {
        fragment.returnResult(text);
    }
}
