// Stand-in for the blocks runtime's keyed signal: a signal of the key given, made on (and kept by)
// the client creator given.
package com.google.android.libraries.blocks.runtime;

public final class RuntimeKeyedSignal {
    public final int key;

    public RuntimeKeyedSignal(int key, ClientCreatorProxy proxy) {
        this.key = key;
        proxy.signals.put(key, this);
    }
}
