// Stand-in for WebRTC's encoder callback, which is not here: what hears the encoded frames.
package org.webrtc;

public interface VideoEncoder$Callback {
}
