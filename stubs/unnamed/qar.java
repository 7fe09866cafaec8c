// Stand-in for a Play services unregister call (see qkv); case 16 drops the client's listeners.
package unnamed;

public final class qar implements Runnable {
    private final qkv client;
    private final int index;

    public qar(qkv client, int index) {
        this.client = client;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 16:
                synchronized (client.listeners) {
                    client.listeners.clear();
                }
                return;
            default:
                throw new IllegalStateException("No call " + index);
        }
    }
}
