package unnamed;

/**
 * Makes the components of the comment composer: its emoji picker, which tells the listener when
 * the text it watches changes.
 */
public final class ComponentFactory {

    public EmojiPicker create(Runnable listener) {
        return new EmojiPicker(listener);
    }
}
