package unnamed;

/**
 * Told by the streaming backend of a broadcast or stream made, of a stream's metadata and of an edit
 * endpoint.
 */
public interface StreamEventListener {
    void onBroadcastCreated(Broadcast broadcast, String streamType, String title, boolean created, InnertubeCommand endpoint,
            StreamResponse response);

    void onStreamCreated(String videoId, InnertubeCommand endpoint);

    void onMetadataUpdated(MetadataUpdate update, SessionInfo sessionInfo);

    void onEndpointUpdated(InnertubeCommand endpoint);
}
