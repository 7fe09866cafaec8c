/*
 * Abstract timeline control. The five bridge methods at the bottom give native code fixed entry
 * points into seek, readPosition, isPlaying, play and pause, each delegating directly, so
 * subclasses only implement the abstract methods.
 */
package com.google.android.libraries.youtube.composition.api;

import java.time.Duration;

public abstract class TimelineController {
  public abstract Duration readPosition();

  public abstract void seek(Duration position);

  public abstract void pause();

  public abstract void play();

  public abstract boolean isPlaying();

  // The obf* methods are called from native code by name.
  public void obf002939834dda9ab2144d4f817ad1dfff002d351cee0a720580022e0c0368346d(Duration position) {
    // Renaming a bridge or changing its parameter type breaks native lookups, which match on name
    // and signature.
    seek(position);
  }

  public Duration obf0cb42ea17d40a210a1ad3f03010971430b52e93fbece39abcb70b5033def857a() {
    return readPosition();
  }

  public boolean obf264e2f8ebc26b3e0d2e07ee1f9c697d1a25b24c97945530fbff0038b4ab711c8() {
    return isPlaying();
  }

  public void obf6c45cb72a36e63d522aa54ed8adbd7a29a989474f2f77e0458af8800564ef3cb() {
    play();
  }

  public void obfcced28c6dc3f99c2396a5eaad732bf6b28142335892b1cd0e6af6cdb53f5ccfa() {
    pause();
  }
}
