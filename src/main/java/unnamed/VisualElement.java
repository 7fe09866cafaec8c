package unnamed;

import com.google.protobuf.ByteString;

import java.util.Objects;

/**
 * A logging token naming a UI element by its id, or a server item by its tracking params.
 */
public final class VisualElement {
    public final int id;
    /** The tracking params of a server item; null for an element named by id. */
    public final ByteString trackingParams;

    VisualElement(int id) {
        this.id = id;
        this.trackingParams = null;
    }

    public VisualElement(ByteString trackingParams) {
        this.id = 0;
        this.trackingParams = trackingParams;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VisualElement && id == ((VisualElement) obj).id
                && Objects.equals(trackingParams, ((VisualElement) obj).trackingParams);
    }

    @Override
    public final int hashCode() {
        return id;
    }

    @Override
    public final String toString() {
        return trackingParams == null ? "VisualElement{id=" + id + "}"
                : "VisualElement{trackingParams=" + trackingParams.toStringUtf8() + "}";
    }
}
