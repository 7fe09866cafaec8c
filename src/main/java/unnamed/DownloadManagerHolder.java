package unnamed;

/** Holds the download manager's dependencies (b), among them the provider of its task (b.b). */
public final class DownloadManagerHolder {
    public final Deps b;

    public DownloadManagerHolder(Deps b) {
        this.b = b;
    }

    public static final class Deps {
        public final LazyProvider b;

        public Deps(LazyProvider b) {
            this.b = b;
        }
    }
}
