// Stand-in for the blocks runtime's client creator (native-backed): it keeps the keyed signals made
// on it, by key.
package com.google.android.libraries.blocks.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ClientCreatorProxy {
    public final Map<Integer, RuntimeKeyedSignal> signals = new HashMap<>();
}
