package com.google.android.libraries.youtube.composition.api;

import io.grpc.Status;

/**
 * Native code drives recording through the bridge methods below, which delegate to these abstract
 * methods.
 */
public abstract class Recorder {
  public abstract Status recordVideo(VideoStream stream);

  public abstract void stopRecording();

  // The obf* methods are called from native code by name.
  public void obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa() {
    stopRecording();
  }

  public Status obfb805bb9a7f6340084df41b7962b1671ddd21189833642c3f71b531f993f0ba1e(VideoStream stream) {
    return recordVideo(stream);
  }
}
