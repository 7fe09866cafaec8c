/*
 * Immutable value holding the settings of one MDX connection: the method, parameters, pairing
 * info, lounge token, whether the user started it, and two strings. Equality, hashing and the text
 * form all cover the same seven fields, so two instances built from equal values can stand in for
 * each other as map keys.
 */
package unnamed;

public final class ConnectionProperties {
    public final MdxMethod method;
    public final MdxParams params;
    public final PairingInfo pairingInfo;
    public final LoungeToken loungeToken;
    public final boolean userInitiated;
    public final String magmaKey;
    public final String browserChannelUrl;

    public ConnectionProperties() {
        // Always throws a NullPointerException; instances come only from the seven-argument
        // constructor.
        throw null;
    }

    public ConnectionProperties(MdxMethod method, MdxParams params, PairingInfo pairingInfo, LoungeToken loungeToken, boolean userInitiated, String magmaKey, String browserChannelUrl) {
        this.method = method;
        this.params = params;
        this.pairingInfo = pairingInfo;
        this.loungeToken = loungeToken;
        this.userInitiated = userInitiated;
        this.magmaKey = magmaKey;
        this.browserChannelUrl = browserChannelUrl;
    }

    /**
     * True only when the constructor received a non-null method; the field itself may be null.
     */
    public final boolean hasMethod() {
        return this.method != null;
    }

    public final boolean hasParams() {
        return this.params != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConnectionProperties) {
            ConnectionProperties other = (ConnectionProperties) obj;
            MdxMethod method = this.method;
            // The first four fields are compared null-safely, with two nulls counting as equal,
            // and the nested checks stop at the first field that differs.
            if (method == null ? other.method == null : method.equals(other.method)) {
                MdxParams params = this.params;
                if (params == null ? other.params == null : params.equals(other.params)) {
                    PairingInfo pairingInfo = this.pairingInfo;
                    if (pairingInfo == null ? other.pairingInfo == null : pairingInfo.equals(other.pairingInfo)) {
                        MdxToken token = this.loungeToken;
                        if (token == null ? other.loungeToken == null : token.equals(other.loungeToken)) {
                            // The boolean and the two strings are compared last, and only after
                            // all four object fields have matched.
                            return this.userInitiated == other.userInitiated &&
                                    this.magmaKey.equals(other.magmaKey) &&
                                    this.browserChannelUrl.equals(other.browserChannelUrl);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0 to the hash, matching the null handling in equals.
        int hashCode = this.method == null ? 0 : this.method.hashCode();
        int hashCode2 = this.params == null ? 0 : this.params.hashCode();
        int hashCode3 = this.pairingInfo == null ? 0 : this.pairingInfo.hashCode();
        MdxToken token = this.loungeToken;
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // starting from method hash ^ 1000003. userInitiated folds in 1231 when true and 1237 when
        // false, the same values Boolean.hashCode gives.
        return ((((((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ (token != null ? token.hashCode() : 0)) * 1000003) ^
                (true != this.userInitiated ? 1237 : 1231)) * 1000003) ^
                this.magmaKey.hashCode()) * 1000003) ^
                this.browserChannelUrl.hashCode();
    }

    @Override
    public final String toString() {
        LoungeToken loungeToken = this.loungeToken;
        PairingInfo pairingInfo = this.pairingInfo;
        MdxParams params = this.params;
        return "ConnectionProperties{method=" + this.method + ", params=" + params + ", pairingInfo=" + pairingInfo + ", loungeToken=" + loungeToken + ", userInitiated=" + this.userInitiated + ", magmaKey=" + this.magmaKey + ", browserChannelUrl=" + this.browserChannelUrl + "}";
    }
}
