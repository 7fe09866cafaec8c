package unnamed;

/** An event of the download manager: the notification it is about (b). */
public final class uie {
    public final int b;

    public uie(int b) {
        this.b = b;
    }
}
