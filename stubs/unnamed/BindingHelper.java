// Stand-in for the voice language service, which is not here: it answers a request for the
// voice languages of a language tag from the lists that it is given, on the main thread, and
// fails a request for a tag that it has no list for.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BindingHelper {
    private final Map<String, List<VoiceLanguageItem>> languages = new HashMap<>();

    public synchronized void putLanguages(String languageTag, List<VoiceLanguageItem> items) {
        languages.put(languageTag, items);
    }

    public LanguageRequest requestLanguages(String packageName, String languageTag) {
        TracedFuture answer = new TracedFuture();
        List<VoiceLanguageItem> items;
        synchronized (this) {
            items = languages.get(languageTag);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (items == null) {
                answer.setException(new IllegalArgumentException("No voice languages for " + languageTag));
            } else {
                answer.set(items);
            }
        });
        return new LanguageRequest(answer);
    }
}
