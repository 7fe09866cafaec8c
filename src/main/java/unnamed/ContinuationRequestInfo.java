/*
 * Immutable description of a continuation request: the continuation, an optional parent command,
 * an optional extra listener, a request mutator, a ContinuationContext, client data and three
 * flags. Instances are normally made through builder(), which fills every field except the
 * continuation with a default so that build() succeeds at once. ContinuationRequestInfoBuilder's
 * copying constructor turns an instance back into a builder for changes. equals, hashCode and
 * toString cover all nine fields.
 */
package unnamed;

public final class ContinuationRequestInfo {

    public final ContinuationData continuation;

    public final OptionalValue parentCommand;

    public final RequestMutator requestMutator;

    public final OptionalValue additionalContinuationListener;

    public final boolean skipDefaultContinuationListener;

    public final ContinuationContext continuationContext;

    public final boolean isRequestInfoCachable;

    public final ClientData clientData;

    public final boolean isRefresh;

    public ContinuationRequestInfo() {
        // Always throws a NullPointerException; real instances come from the nine-argument
        // constructor.
        throw null;
    }

    public ContinuationRequestInfo(ContinuationData continuation, OptionalValue parentCommand, RequestMutator requestMutator, OptionalValue additionalContinuationListener, boolean skipDefaultContinuationListener, ContinuationContext continuationContext, boolean isRequestInfoCachable, ClientData clientData, boolean isRefresh) {
        // Stores its arguments without null checks, while equals and hashCode dereference every
        // reference field, so callers that skip build() must pass non-null values.
        this.continuation = continuation;
        this.parentCommand = parentCommand;
        this.requestMutator = requestMutator;
        this.additionalContinuationListener = additionalContinuationListener;
        this.skipDefaultContinuationListener = skipDefaultContinuationListener;
        this.continuationContext = continuationContext;
        this.isRequestInfoCachable = isRequestInfoCachable;
        this.clientData = clientData;
        this.isRefresh = isRefresh;
    }

    public static ContinuationRequestInfoBuilder builder(ContinuationData continuation) {
        ContinuationRequestInfoBuilder continuationRequestInfoBuilder = new ContinuationRequestInfoBuilder();
        // A null continuation fails at once with a NullPointerException, before any defaults are
        // set.
        if (continuation == null) {
            throw new NullPointerException("Null continuation");
        }
        continuationRequestInfoBuilder.continuation = continuation;
        // The defaults are: an absent parent command and extra listener, an
        // IndexedRequestMutator(2), a context whose wasScheduled is false, ClientData.DEFAULT, and
        // all three flags false.
        continuationRequestInfoBuilder.parentCommand = AbsentValue.INSTANCE;
        continuationRequestInfoBuilder.additionalContinuationListener = AbsentValue.INSTANCE;
        // The boolean defaults go through setters rather than field writes because each setter
        // also sets its initBits bit. After the three setter calls initBits is 7, which build()
        // requires, so builder(c).build() succeeds with no further calls.
        continuationRequestInfoBuilder.setSkipDefaultContinuationListener(false);
        continuationRequestInfoBuilder.requestMutator = new IndexedRequestMutator(2);
        continuationRequestInfoBuilder.continuationContext = new ContinuationContext(false);
        continuationRequestInfoBuilder.setRequestInfoCachable(false);
        // clientData is private in the builder, so it has to be set through setClientData, which
        // rejects null.
        continuationRequestInfoBuilder.setClientData(ClientData.DEFAULT);
        continuationRequestInfoBuilder.setRefresh(false);
        return continuationRequestInfoBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContinuationRequestInfo) {
            ContinuationRequestInfo continuationRequestInfo = (ContinuationRequestInfo) obj;
            // All nine fields must match: reference fields are compared with equals, and booleans
            // are compared directly.
            return this.continuation.equals(continuationRequestInfo.continuation) && this.parentCommand.equals(continuationRequestInfo.parentCommand) && this.requestMutator.equals(continuationRequestInfo.requestMutator) && this.additionalContinuationListener.equals(continuationRequestInfo.additionalContinuationListener) && this.skipDefaultContinuationListener == continuationRequestInfo.skipDefaultContinuationListener && this.continuationContext.equals(continuationRequestInfo.continuationContext) && this.isRequestInfoCachable == continuationRequestInfo.isRequestInfoCachable && this.clientData.equals(continuationRequestInfo.clientData) && this.isRefresh == continuationRequestInfo.isRefresh;
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // Each field is XORed in and multiplied by 1000003 in declaration order. Booleans
        // contribute 1231 for true and 1237 for false, the Boolean.hashCode values, so equal
        // instances hash equally.
        return ((((((((((((((((this.continuation.hashCode() ^ 1000003) * 1000003) ^ this.parentCommand.hashCode()) * 1000003) ^ this.requestMutator.hashCode()) * 1000003) ^ this.additionalContinuationListener.hashCode()) * 1000003) ^ (true != this.skipDefaultContinuationListener ? 1237 : 1231)) * 1000003) ^ this.continuationContext.hashCode()) * 1000003) ^ (true != this.isRequestInfoCachable ? 1237 : 1231)) * 1000003) ^ this.clientData.hashCode()) * 1000003) ^ (true == this.isRefresh ? 1231 : 1237);
    }

    @Override
    public final String toString() {

        ClientData clientData = this.clientData;
        ContinuationContext continuationContext = this.continuationContext;
        OptionalValue additionalListener = this.additionalContinuationListener;
        RequestMutator requestMutator = this.requestMutator;
        OptionalValue parentCommand = this.parentCommand;

        // String.valueOf keeps a null field from throwing here, unlike in equals and hashCode.
        String continuationText = String.valueOf(this.continuation);
        String parentCommandText = String.valueOf(parentCommand);
        String requestMutatorText = String.valueOf(requestMutator);
        String additionalListenerText = String.valueOf(additionalListener);
        String continuationContextText = String.valueOf(continuationContext);
        String clientDataText = String.valueOf(clientData);
        boolean skipDefaultListener = this.skipDefaultContinuationListener;
        boolean requestInfoCachable = this.isRequestInfoCachable;
        boolean refresh = this.isRefresh;
        StringBuilder sb = new StringBuilder("ContinuationRequestInfo{continuation=");
        sb.append(continuationText);
        sb.append(", parentCommand=");
        sb.append(parentCommandText);
        sb.append(", requestMutator=");
        sb.append(requestMutatorText);
        sb.append(", additionalContinuationListener=");
        sb.append(additionalListenerText);
        sb.append(", skipDefaultContinuationListener=");
        sb.append(skipDefaultListener);
        sb.append(", continuationContext=");
        sb.append(continuationContextText);
        sb.append(", isRequestInfoCachable=");
        sb.append(requestInfoCachable);
        sb.append(", clientData=");
        sb.append(clientDataText);
        sb.append(", isRefresh=");
        sb.append(refresh);
        sb.append("}");
        return sb.toString();
    }
}
