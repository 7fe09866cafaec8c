package unnamed;

import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;

/** Holds the blocks runtime's client creator. */
public final class ClientCreatorHolder {
    public final ClientCreatorProxy proxy;

    public ClientCreatorHolder(ClientCreatorProxy proxy) {
        this.proxy = proxy;
    }
}
