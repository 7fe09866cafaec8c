/*
 * Stores the given stub on the big boards controller when run. Only case 4 is accepted, and any
 * other index fails while the object is being built.
 */
package unnamed;

import android.view.ViewStub;

/**
 * Gives the big boards their stub (case 4).
 */
public final class BigBoardsSetup implements Runnable {
    private final BigBoardsController boards;
    private final ViewStub stub;

    public BigBoardsSetup(BigBoardsController boards, ViewStub stub, int index, Object unused) {
        if (index != 4) {
            throw new IllegalStateException("No case " + index);
        }
        this.boards = boards;
        this.stub = stub;
    }

    @Override
    public void run() {
        boards.stub = stub;
    }
}
