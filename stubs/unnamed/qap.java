// Stand-in for a Play services register call (see qkv); case 4 adds the holder to the client's
// listeners and tells it the client's answer.
package unnamed;

public final class qap implements Runnable {
    private final qkv client;
    private final qki holder;
    private final int index;

    public qap(qkv client, qki holder, rmt payload, int index) {
        this.client = client;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 4:
                synchronized (client.listeners) {
                    client.listeners.add(holder);
                }
                holder.listener.accept(client.available());
                return;
            default:
                throw new IllegalStateException("No call " + index);
        }
    }
}
