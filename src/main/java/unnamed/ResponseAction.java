package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Merged button actions of the generated-thumbnails peer, picked by index: 4 runs the command of
 * the item.
 */
public final class ResponseAction implements ButtonAction {
    private final GeneratedThumbnailsSelectorPeer peer;
    private final ChatItemProto item;
    private final int index;

    public ResponseAction(GeneratedThumbnailsSelectorPeer peer, ChatItemProto item, int index) {
        this.peer = peer;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onAction(GeneratedMessageLite.Builder builder) {
        if (index != 4) {
            throw new IllegalStateException("No response action " + index);
        }
        peer.loggingHelper.handle(item.command == null ? InnertubeCommand.defaultInstance : item.command);
    }
}
