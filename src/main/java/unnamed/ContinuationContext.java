/*
 * Immutable value holding one flag, with value equality, a matching hash and a readable string
 * form.
 */
package unnamed;

public final class ContinuationContext {

    public final boolean wasScheduled;

    public ContinuationContext() {
        throw null;
    }

    public ContinuationContext(boolean wasScheduled) {
        this.wasScheduled = wasScheduled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContinuationContext) {
            return this.wasScheduled == ((ContinuationContext) obj).wasScheduled;
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, mixed with
        // 1000003.
        return (true != this.wasScheduled ? 1237 : 1231) ^ 1000003;
    }

    @Override
    public final String toString() {

        return "ContinuationContext{wasScheduled=" + this.wasScheduled + "}";
    }
}
