package unnamed;

/** Merged tasks on a pager's entries, by index: 8 builds the entry's page ahead of its showing. */
public final class EntryTask implements Runnable {
    private final Object target;
    private final int index;

    public EntryTask(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 8:
                ((PageEntry) target).build();
                return;
            default:
                throw new IllegalStateException("No entry task " + index);
        }
    }
}
