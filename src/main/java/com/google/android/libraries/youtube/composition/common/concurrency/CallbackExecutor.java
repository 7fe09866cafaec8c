package com.google.android.libraries.youtube.composition.common.concurrency;

/**
 * Native code hands tasks to execute through the bridge method below.
 */
public abstract class CallbackExecutor {
  public abstract void execute(Runnable command);

  // Called from native code by name.
  public void obf75490bd7b93e6fa7d18cfdea90cc6bcb983d5f3ea326249d2709ca6c94bc07ba(Runnable task) {
    execute(task);
  }
}
