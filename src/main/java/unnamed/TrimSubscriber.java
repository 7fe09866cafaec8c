package unnamed;

import android.text.format.DateUtils;

import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * The trim screen's stream subscribers, picked by index: 7 and 8 give the progress indicator the
 * recording's segments and the player's position, 10 enables the footer's finish button once an end
 * is sought, 11 shows the header's duration (the end sought, else the recording's length) and sends
 * going back.
 */
public final class TrimSubscriber implements Consumer<Object> {
    private final Object target;
    private final int index;

    public TrimSubscriber(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 7:
                ((MultiSegmentProgressPresenter) target).progressIndicator.setSegments((List<Duration>) value);
                return;
            case 8:
                ((MultiSegmentProgressPresenter) target).progressIndicator.setPosition((Duration) value);
                return;
            case 10:
                ((TrimFooterPresenter) target).finishButton.setEnabled(((Optional) value).isPresent());
                return;
            case 11: {
                TrimHeaderPresenter header = (TrimHeaderPresenter) target;
                Duration shown = (Duration) ((Optional) value).orElse(header.owner.length());
                header.durationButton.setText(DateUtils.formatElapsedTime(shown.getSeconds()));
                header.backButton.setOnClickListener(view -> header.trimmer.post(
                        new TrimNavigateBackEvent(header.owner.fromSegmentImport, null)));
                return;
            }
            default:
                throw new IllegalStateException("No subscriber " + index);
        }
    }
}
