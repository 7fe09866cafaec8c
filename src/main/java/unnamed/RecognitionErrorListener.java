package unnamed;

/**
 * Shows the sound search's retry when nothing was recognized.
 */
public final class RecognitionErrorListener {
    private final SoundSearchFragment fragment;

    public RecognitionErrorListener(SoundSearchFragment fragment) {
        this.fragment = fragment;
    }

    public void onError() {
        fragment.showRetry();
    }
}
