package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

/**
 * A task on a bitmap, picked by index: 15 encodes it as PNG, giving a done future of the bytes.
 */
public final class BitmapTask implements Callable {
    private final Object target;
    private final Bitmap bitmap;
    private final int index;
    private final Object extra;

    public BitmapTask(Object target, Bitmap bitmap, int index, Object extra) {
        this.target = target;
        this.bitmap = bitmap;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public Object call() {
        switch (index) {
            case 15:
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                return TracedFuture.completed(out.toByteArray());
            default:
                throw new IllegalStateException("No bitmap task " + index);
        }
    }
}
