package unnamed;

/**
 * A response callback that several owners share, picked by index: 7 hands the outcome of a TV code
 * pairing to the code screen's state; 5 is a dialog's cancel button, which only closes it.
 */
public final class IndexedCallback implements ResponseCallback, Runnable {
    private final Object target;
    private final int index;

    public IndexedCallback(int index) {
        this(null, index);
    }

    @Override
    public void run() {
        if (index != 5) {
            throw new IllegalStateException("No button callback " + index);
        }
    }

    public IndexedCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onResponse(Object request, Object response) {
        switch (index) {
            case 7:
                ((UseTvCodeState) target).onPaired((MdxScreen) response);
                break;
            default:
                throw new IllegalStateException("No response handler " + index);
        }
    }

    @Override
    public void onError(Object request, Exception error) {
        switch (index) {
            case 7:
                ((UseTvCodeState) target).onPairingFailed();
                break;
            default:
                throw new IllegalStateException("No error handler " + index);
        }
    }
}
