/*
 * Pairs an MDX method with its JSON payload as an immutable value whose equality, hash and text
 * form cover both fields.
 */
package unnamed;

import org.json.JSONObject;

public final class MdxMessage {
    public final MdxMethod method;
    public final JSONObject data;

    public MdxMessage() {
        // Always throws a NullPointerException; build instances with the two-argument constructor.
        throw null;
    }

    public MdxMessage(MdxMethod method, JSONObject data) {
        this.method = method;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MdxMessage) {
            MdxMessage other = (MdxMessage) obj;
            if (this.method.equals(other.method) && this.data.equals(other.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is (1000003 ^ method hash) * 1000003, then XOR the data hash, the same order of
        // fields that equals checks.
        return ((1000003 ^ this.method.hashCode()) * 1000003) ^ this.data.hashCode();
    }

    @Override
    public final String toString() {
        JSONObject jSONObject = this.data;
        return "MdxMessage{method=" + this.method + ", data=" + jSONObject + "}";
    }
}
