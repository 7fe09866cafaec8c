package unnamed;

import java.time.Duration;

/** What holds back the music picker: a visual remix, a length limit of the music (null: none), a lock; and whether the picker can open. */
public final class AudioPickerState {
    public final boolean isVisualRemix;
    public final boolean hasDurationLimit;
    public final boolean isLocked;
    private final Duration durationLimit;
    private final boolean pickerAvailable;

    public AudioPickerState(boolean isVisualRemix, Duration durationLimit, boolean isLocked, boolean pickerAvailable) {
        this.isVisualRemix = isVisualRemix;
        this.durationLimit = durationLimit;
        this.hasDurationLimit = durationLimit != null;
        this.isLocked = isLocked;
        this.pickerAvailable = pickerAvailable;
    }

    public Duration durationLimit() {
        return durationLimit;
    }

    public boolean canOpenPicker() {
        return pickerAvailable;
    }
}
