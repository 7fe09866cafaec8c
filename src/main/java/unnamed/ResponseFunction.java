package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.function.Function;

/**
 * Reads a part of a player response, picked by index: 8 its playback data (null when it has none).
 */
public final class ResponseFunction implements Function<Object, Object> {
    private final int index;

    public ResponseFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object response) {
        switch (index) {
            case 8:
                return ((PlayerResponseModel) response).getPlaybackData();
            default:
                throw new IllegalStateException("No response function " + index);
        }
    }
}
