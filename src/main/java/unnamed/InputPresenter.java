package unnamed;

/**
 * The input panel of a live chat, where messages are written and sent.
 */
public interface InputPresenter {
}
