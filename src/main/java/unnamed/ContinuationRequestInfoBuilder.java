/*
 * Mutable builder for ContinuationRequestInfo, started either from
 * ContinuationRequestInfo.builder(), which sets every default, or as a copy of an existing
 * instance. Reference fields are assigned directly or through setClientData. The three boolean
 * setters also record in initBits that they ran. build() checks those bits and four required
 * references before constructing.
 */
package unnamed;

public final class ContinuationRequestInfoBuilder {
    /**
     * Bit 1 marks skipDefaultContinuationListener as set, bit 2 isRequestInfoCachable and bit 4
     * isRefresh; a value of 7 means all three were set.
     */
    private byte initBits;
    private boolean isRefresh;
    private boolean isRequestInfoCachable;
    private boolean skipDefaultContinuationListener;

    public ContinuationData continuation;
    public OptionalValue parentCommand;
    public RequestMutator requestMutator;
    public OptionalValue additionalContinuationListener;
    public ContinuationContext continuationContext;
    private ClientData clientData;

    public ContinuationRequestInfoBuilder() {
        // The two optional fields start absent; build() does not check them.
        this.parentCommand = AbsentValue.INSTANCE;
        this.additionalContinuationListener = AbsentValue.INSTANCE;
    }

    public ContinuationRequestInfoBuilder(ContinuationRequestInfo continuationRequestInfo) {
        this.parentCommand = AbsentValue.INSTANCE;
        this.additionalContinuationListener = AbsentValue.INSTANCE;
        this.continuation = continuationRequestInfo.continuation;
        this.parentCommand = continuationRequestInfo.parentCommand;
        this.requestMutator = continuationRequestInfo.requestMutator;
        this.additionalContinuationListener = continuationRequestInfo.additionalContinuationListener;
        this.skipDefaultContinuationListener = continuationRequestInfo.skipDefaultContinuationListener;
        this.continuationContext = continuationRequestInfo.continuationContext;
        this.isRequestInfoCachable = continuationRequestInfo.isRequestInfoCachable;
        this.clientData = continuationRequestInfo.clientData;
        this.isRefresh = continuationRequestInfo.isRefresh;
        // The copy counts all three booleans as set, so a copied builder can be built without
        // calling the setters again.
        this.initBits = (byte) 7;
    }

    public final ContinuationRequestInfo build() {
        // Succeeds only when all three flag bits are set and continuation, requestMutator,
        // continuationContext and clientData are non-null.
        if (this.initBits == 7 && this.continuation != null && this.requestMutator != null && this.continuationContext != null && this.clientData != null) {

            return new ContinuationRequestInfo(this.continuation, this.parentCommand, this.requestMutator, this.additionalContinuationListener, this.skipDefaultContinuationListener, this.continuationContext, this.isRequestInfoCachable, this.clientData, this.isRefresh);
        }
        // Otherwise names every missing property. For example, a fresh builder with only
        // continuation assigned throws "Missing required properties: requestMutator
        // skipDefaultContinuationListener continuationContext isRequestInfoCachable clientData
        // isRefresh".
        StringBuilder sb = new StringBuilder();
        if (this.continuation == null) {
            sb.append(" continuation");
        }
        if (this.requestMutator == null) {
            sb.append(" requestMutator");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" skipDefaultContinuationListener");
        }
        if (this.continuationContext == null) {
            sb.append(" continuationContext");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" isRequestInfoCachable");
        }
        if (this.clientData == null) {
            sb.append(" clientData");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" isRefresh");
        }
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
    }

    public final void setClientData(ClientData clientData) {
        if (clientData == null) {
            throw new NullPointerException("Null clientData");
        }
        this.clientData = clientData;
    }

    public final void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.initBits = (byte) (this.initBits | 4);
    }

    public final void setRequestInfoCachable(boolean isRequestInfoCachable) {
        this.isRequestInfoCachable = isRequestInfoCachable;
        this.initBits = (byte) (this.initBits | 2);
    }

    public final void setSkipDefaultContinuationListener(boolean skipDefaultContinuationListener) {
        this.skipDefaultContinuationListener = skipDefaultContinuationListener;
        this.initBits = (byte) (this.initBits | 1);
    }
}
