package unnamed;

import android.content.Context;
import android.view.ViewStub;

/**
 * Makes the metadata badge of a list item from the item's badge stub.
 */
public final class MetadataBadgeFactory {

    public MetadataBadge createBadge(Context context, ViewStub stub) {
        return new MetadataBadge(stub);
    }
}
