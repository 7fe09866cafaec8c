package unnamed;

import android.content.Context;

/**
 * The live creation config: the app's served flags (flagStore), the context whose files and
 * resources the thumbnails use, and the streaming backend.
 */
public final class LiveConfig {
    static final long INLINE_SAVE = 45667090L;
    static final long MODERN_DIALOGS = 45667091L;

    public final Object flagStore;
    public final Context context;
    public final StreamRequester streamRequester;

    public LiveConfig(Context context, StreamRequester streamRequester) {
        this.flagStore = ((MainApplication) context.getApplicationContext()).appComponent.experimentFlags;
        this.context = context;
        this.streamRequester = streamRequester;
    }

    /** Whether the stream draft is saved through the store rather than by a task. */
    public boolean isInlineSaveEnabled() {
        return ((ServedExperimentFlags) flagStore).isEnabled(INLINE_SAVE, false);
    }

    public boolean isModernDialogEnabled() {
        return ((ServedExperimentFlags) flagStore).isEnabled(MODERN_DIALOGS, false);
    }
}
