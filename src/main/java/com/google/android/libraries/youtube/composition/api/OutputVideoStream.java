package com.google.android.libraries.youtube.composition.api;

/**
 * Native callers reach getVideoStream only through the bridge method, so its name must stay as is.
 */
public abstract class OutputVideoStream {
  public abstract VideoStream getVideoStream();

  // Called from native code by name.
  public VideoStream obf3b5652534f0267ab8e76c0301a9f4d466124a8a701da2d3b59164fddbdc12a78() {
    return getVideoStream();
  }
}
