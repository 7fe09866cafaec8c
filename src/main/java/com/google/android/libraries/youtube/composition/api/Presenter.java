/*
 * Abstract presenter whose three bridge methods at the end let native code reach renderAudio,
 * renderVideo and dispose. Each bridge only delegates, so a Java implementation just overrides the
 * abstract methods.
 */
package com.google.android.libraries.youtube.composition.api;

import io.grpc.Status;

public abstract class Presenter {
  public abstract Status renderAudio(AudioStream stream);

  public abstract Status renderVideo(VideoStream stream);

  public abstract void dispose();

  // The obf* methods are called from native code by name.
  public void obf6f61ec5c7a0ab645b7b956d703d6e91bbd804f2c4dce1cc81058ef9b17e0ccaa() {
    dispose();
  }

  public Status obfb261fcd88ac797ff88396a12d6b3bb52b5f14ae9c1ee72c9a2433066ff6c1fb4(AudioStream stream) {
    return renderAudio(stream);
  }

  public Status obfb805bb9a7f6340084df41b7962b1671ddd21189833642c3f71b531f993f0ba1e(VideoStream stream) {
    return renderVideo(stream);
  }
}
