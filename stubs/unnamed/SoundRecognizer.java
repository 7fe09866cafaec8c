// Stand-in for the microphone and the sound search server: it listens from start until cancel, and
// the server recognizes audio that it hears as the text that the audio says; silent audio (no
// sound in it) is not recognized. The answer comes back on the main thread, as a network response
// does, to the builder's result or error listener.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;

public final class SoundRecognizer {
    /** What it was built with. */
    public final SoundRecognizerBuilder params;
    public boolean listening;

    public SoundRecognizer(SoundRecognizerBuilder params) {
        this.params = params;
    }

    public void start() {
        listening = true;
    }

    public void cancel() {
        listening = false;
    }

    /** The microphone hears the audio, which says the text; heard while not listening, it is lost. */
    public void hear(byte[] audio, String says) {
        if (!listening) {
            return;
        }
        listening = false;
        boolean silent = true;
        for (byte sample : audio) {
            silent &= sample == 0;
        }
        boolean recognized = !silent;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (recognized) {
                params.resultListener.onResult(says.getBytes(StandardCharsets.UTF_8));
            } else {
                params.errorListener.onError();
            }
        });
    }
}
