/*
 * Immutable value that pairs a time with an optional track id, an optional color and an int
 * direction code. equals, hashCode and toString all read the same four fields, so two instances
 * built from equal values act as one key in hash-based collections. Direction codes print as 1
 * ANY, 2 BEFORE, and any other value AFTER.
 */
package unnamed;

import java.time.Duration;

public final class AnchorPoint {
    public final Duration time;
    public final Long trackId;
    public final Integer color;
    public final int direction;

    /**
     * Defaults direction to 1, which toString prints as ANY.
     */
    public AnchorPoint(Duration duration, Long l, Integer num) {
        this(duration, l, num, 1);
    }

    public AnchorPoint(Duration duration, Long l, Integer num, int i) {
        this.time = duration;
        this.trackId = l;
        this.color = num;
        this.direction = i;
    }

    /**
     * Equal only to another AnchorPoint whose time, track id and color match under
     * Equality.areEqual and whose direction is the same int.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnchorPoint)) return false;
        AnchorPoint anchorPoint = (AnchorPoint) other;
        if (!Equality.areEqual(this.time, anchorPoint.time)) {
            return false;
        }
        if (!Equality.areEqual(this.trackId, anchorPoint.trackId)) {
            return false;
        }
        if (!Equality.areEqual(this.color, anchorPoint.color)) {
            return false;
        }
        return direction == anchorPoint.direction;
    }

    /**
     * Folds the fields with multiplier 31 in the order time, track id, color, direction, using 0
     * for a null track id or color. With both null, this is time.hashCode() * 29791 + direction.
     */
    public final int hashCode() {
        int hashCode = time.hashCode() * 31;
        Long l = this.trackId;
        int hc = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Integer c = this.color;
        int hc_d = (hc + (c != null ? c.hashCode() : 0)) * 31;
        int d = this.direction;
        IntEnumChecks.checkValid(d);
        return hc_d + d;
    }

    public final String toString() {
        Duration time = this.time;
        Long trackId = this.trackId;
        Integer color = this.color;
        int direction = this.direction;

        StringBuilder builder = new StringBuilder("AnchorPoint(time=");
        builder.append(time);
        builder.append(", trackId=");
        builder.append(trackId);
        builder.append(", color=");
        builder.append(color);
        builder.append(", direction=");

        String directionName;
        // Codes other than 1 and 2 all print as AFTER, so toString does not tell them apart.
        switch (direction) {
            case 1:
                directionName = "ANY";
                break;
            case 2:
                directionName = "BEFORE";
                break;
            default:
                directionName = "AFTER";
                break;
        }

        builder.append(directionName);
        builder.append(")");

        return builder.toString();
    }
}
