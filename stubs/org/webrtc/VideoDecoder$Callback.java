// Stand-in for WebRTC's decoder callback, which is not here: what hears the decoded frames.
package org.webrtc;

public interface VideoDecoder$Callback {
}
