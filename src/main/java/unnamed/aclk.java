package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

/** The file groups' upkeep: its clock (d), its logger (b) and its store (j). */
public final class aclk {
    public final urd d;
    public final epm b;
    public final upt j;

    public aclk(urd d, epm b, upt j) {
        this.d = d;
        this.b = b;
        this.j = j;
    }

    /** Whether the two are the same group (by name). */
    public static boolean v(unh group, unh other) {
        return Objects.equals(group.d, other.d);
    }

    /** The log event of a group. */
    public static ashy y(unh group) {
        return new ashy(group.d);
    }

    /** Reports the group with its priority. */
    public ListenableFuture g(unh group) {
        unf bookkeeping = group.c == null ? unf.a : group.c;
        b.m(y(group), bookkeeping.g);
        return asms.a_2;
    }

    /** The step's future of the change's result. */
    public ListenableFuture t(ListenableFuture change, askw step) {
        return TracedFuture.from(change).transformAsync(step::a, InlineExecutor.INSTANCE);
    }
}
