package unnamed;

/**
 * A voice search language: its tag ("fr-CA"), its name, and whether it is the chosen one.
 */
public final class VoiceLanguageItem {
    public final String tag;
    public final String name;
    public final boolean selected;

    public VoiceLanguageItem(String tag, String name, boolean selected) {
        this.tag = tag;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return name;
    }
}
