package unnamed;

/** A page of a pager: its id and what builds its page. */
public final class PageEntry {
    public final Object id;
    private final LazyProvider page;

    public PageEntry(Object id, LazyProvider page) {
        this.id = id;
        this.page = page;
    }

    public Object build() {
        return page.get();
    }
}
