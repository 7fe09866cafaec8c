package unnamed;

/**
 * Compares who's-watching items: the same account is the same item, and an account whose only
 * change is its command gets the SERVICE_ENDPOINT_UPDATE payload.
 */
public final class ItemDiffCallback {

    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof AccountItem && newItem instanceof AccountItem) {
            return oldItem.getClass() == newItem.getClass() && ((AccountItem) oldItem).id.equals(((AccountItem) newItem).id);
        }
        return oldItem == newItem;
    }

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    public Object getChangePayload(Object oldItem, Object newItem) {
        if (oldItem instanceof AccountItem && ((AccountItem) oldItem).sameButCommand((AccountItem) newItem)) {
            return WhosWatchingPayload.SERVICE_ENDPOINT_UPDATE;
        }
        return null;
    }
}
