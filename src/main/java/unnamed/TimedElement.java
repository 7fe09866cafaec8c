/*
 * Holds an immutable value made of a start time, an end time, a reference UUID and a content
 * class, and rejects null for each of the four. equals, hashCode and toString all use the same
 * four fields, so two instances with equal fields are interchangeable as map keys or set members.
 */
package unnamed;

import java.time.Duration;

import java.util.UUID;

public final class TimedElement {
    public final Class contentClass;
    public final Duration endTime;
    public final Duration startTime;
    public final UUID referenceId;

    public TimedElement() {
        // Throwing null raises NullPointerException, so this constructor can never produce an
        // instance.
        throw null;
    }

    public TimedElement(Duration startTime, Duration endTime, UUID referenceId, Class contentClass) {
        // The fields are checked and assigned in order; the first null argument throws with a
        // message that names it, and the later fields are not checked.
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        if (endTime == null) {
            throw new NullPointerException("Null endTime");
        }
        this.endTime = endTime;
        if (referenceId == null) {
            throw new NullPointerException("Null referenceId");
        }
        this.referenceId = referenceId;
        if (contentClass != null) {
            this.contentClass = contentClass;
            return;
        }
        throw new NullPointerException("Null contentClass");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimedElement)) {
            return false;
        }
        TimedElement timedElement = (TimedElement)obj;
        if (this.startTime.equals(timedElement.startTime) && this.endTime.equals(timedElement.endTime) && this.referenceId.equals(timedElement.referenceId) && this.contentClass.equals(timedElement.contentClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the four field hashes in field order, XOR-ing each one into a running value that
        // is multiplied by 1000003, so equal instances always hash the same.
        return ((((this.startTime.hashCode() ^ 1000003) * 1000003 ^ this.endTime.hashCode()) * 1000003 ^ this.referenceId.hashCode()) * 1000003) ^ this.contentClass.hashCode();
    }

    @Override
    public final String toString() {
        return "TimedElement{startTime=" + this.startTime.toString() + ", endTime=" + this.endTime.toString() + ", referenceId=" + this.referenceId.toString() + ", contentClass=" + this.contentClass.toString() + "}";
    }
}
