package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The done future without a value. */
public final class ImmediateVoidFuture {
    public static final ListenableFuture a_2 = DoneFuture.NULL_RESULT;

    private ImmediateVoidFuture() {
    }
}
