/*
 * Runs one of two go-live tasks chosen by index; any other index throws IllegalStateException when
 * the task runs, not when it is built.
 */
package unnamed;

import java.io.File;

/**
 * A task of the go-live flow, picked by index: 2 deletes the stored thumbnails, 3 starts the stream
 * of the live session.
 */
public final class ControllerTask implements Runnable {
    private final LiveCreationController controller;
    private final int index;

    public ControllerTask(LiveCreationController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    /**
     * The byte array is ignored; this builds the same task as the two-argument constructor.
     */
    public ControllerTask(LiveCreationController controller, int index, byte[] unused) {
        this(controller, index);
    }

    @Override
    public void run() {
        switch (index) {
            case 2: {
                File[] files = new File(controller.context.getFilesDir(), ThumbnailStore.DIRECTORY).listFiles();
                // listFiles gives null when the thumbnail directory is absent or unreadable, so
                // the loop then runs over an empty array and deletes nothing.
                for (File file : files == null ? new File[0] : files) {
                    file.delete();
                }
                break;
            }
            case 3:
                controller.startStream(LiveSession.getInstance().videoId, controller.getOrientation());
                break;
            default:
                throw new IllegalStateException("No controller task " + index);
        }
    }
}
