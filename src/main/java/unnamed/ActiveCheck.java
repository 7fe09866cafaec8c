package unnamed;

import java.util.function.Function;

/**
 * Reads an inline audio config, picked by index: 7 whether the video is muted for good, 8 whether
 * it offers the audio toggle.
 */
public final class ActiveCheck implements Function {
    private final int index;

    public ActiveCheck(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 7:
                return ((InlineAudioConfig) value).muted;
            case 8:
                return ((InlineAudioConfig) value).audioToggleEnabled;
            default:
                throw new IllegalStateException("No check " + index);
        }
    }
}
