package unnamed;

/**
 * Shows the command of a chat action controller, and hears its lifecycle.
 */
public interface ActionPresenter {
    void prepare();

    void setController(ActionController controller);

    void showCommand(ChatActionCommand command);

    void start();

    void resume();

    void pause();

    void release();
}
