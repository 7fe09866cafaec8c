// Stand-in for WebRTC's logging, which is not here: it writes to the platform log.
package org.webrtc;

public final class Logging {
    private Logging() {
    }

    /** Logs the message at info level under the tag. */
    public static void a(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
