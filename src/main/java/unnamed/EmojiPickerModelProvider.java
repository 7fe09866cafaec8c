package unnamed;

/**
 * Gives the emoji that an emoji picker offers.
 */
public interface EmojiPickerModelProvider {
    EmojiPickerRenderer getModel();
}
