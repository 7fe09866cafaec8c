package unnamed;

import kotlin.ResultKt;

/** The result check of a resumed coroutine step. */
public final class atnq {
    private atnq() {
    }

    /** Throws the failure that the step was resumed with; a value passes. */
    public static void aG(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
