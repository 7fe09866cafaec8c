package unnamed;

import android.view.ViewStub;

/**
 * The metadata badge of a list item, in the item's badge stub.
 */
public final class MetadataBadge {
    final ViewStub stub;

    MetadataBadge(ViewStub stub) {
        this.stub = stub;
    }
}
