package unnamed;

/**
 * The steps of an upload, picked by index: 5 tells the upload task (of the upload step) that it is done.
 */
public final class UploadTaskRunnable implements Runnable {
    private final MultiTaskRunnable step;
    private final int index;

    public UploadTaskRunnable(MultiTaskRunnable step, int index) {
        this.step = step;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 5:
                ((UploadTask) step.firstArg).onUploaded();
                break;
            default:
                throw new IllegalStateException("No upload step " + index);
        }
    }
}
