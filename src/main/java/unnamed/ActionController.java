package unnamed;

import java.util.List;

/**
 * Controls a chat action: the command it shows on its presenter (one level of undo), and what the
 * presenter's taps, typed text and tag clicks run.
 */
public interface ActionController {
    void attachPresenter(ActionPresenter actionPresenter);

    void bindCommand(ChatActionCommand command);

    void replaceCommand(ChatActionCommand command);

    void restoreCommand();

    void clearCommand();

    boolean isSecondaryEnabled();

    void triggerSecondaryEndpoint();

    void dispatchEndpoint(InnertubeCommand endpoint);

    void setClickTarget(VisualElement clickTarget);

    void setSelectable(boolean selectable);

    void handleAction(ChatItemProto chatItemProto);

    void onTextSubmit(CharSequence query);

    void onTagClick(TagClickReason reason);

    void onItemsChanged(List list);
}
