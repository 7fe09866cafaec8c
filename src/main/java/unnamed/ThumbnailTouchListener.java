package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch lifted from a film strip thumbnail seeks to the playback time under it.
 */
public final class ThumbnailTouchListener implements View.OnTouchListener {
    private final FilmStripAdapter adapter;
    private final int position;

    public ThumbnailTouchListener(FilmStripAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            adapter.listener.seekTo(adapter.getPositionTimeMs(new FilmStripOffset(position, (int) event.getX())));
        }
        return true;
    }
}
