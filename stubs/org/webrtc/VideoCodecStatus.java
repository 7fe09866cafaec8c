// Stand-in for WebRTC's codec status, which is not here: what a codec's call gives back.
package org.webrtc;

public enum VideoCodecStatus {
    OK,
    FALLBACK_SOFTWARE
}
