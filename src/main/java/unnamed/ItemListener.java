package unnamed;

/** Told each new item of a source: the new one first, then the one before (null at first). */
public interface ItemListener {
    void onItemsChanged(Object item, Object previous);
}
