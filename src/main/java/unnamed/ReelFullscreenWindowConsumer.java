package unnamed;

import android.view.Window;
import android.view.WindowManager;

import java.util.function.Consumer;

/**
 * What a reel's overlay does to its page's window, by index: 13 hides the system bars (full
 * screen), 14 shows them.
 */
final class ReelFullscreenWindowConsumer implements Consumer<Object> {
    private final int index;

    ReelFullscreenWindowConsumer(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object window) {
        switch (index) {
            case 13:
                ((Window) window).addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                return;
            case 14:
                ((Window) window).clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                return;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
