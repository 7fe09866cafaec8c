package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The file-group manager: the app's context (n), the names of the groups being got (l, present),
 * its executor (o), its running downloads (h), its store of groups (j) and its logger (b).
 */
public final class ajwu {
    public final Object n;
    public final armp l;
    public final Object o;
    public final zzi h;
    public final uqg j;
    public final aqyb b;

    public ajwu(Object n, armp l, Object o, zzi h, uqg j, aqyb b) {
        this.n = n;
        this.l = l;
        this.o = o;
        this.h = h;
        this.j = j;
        this.b = b;
    }

    /** The group read, present when there is one. */
    public static armp j(unh group) {
        return group == null ? armp.ABSENT : armp.l(group);
    }

    /** Resolves with the group read, or fails with GROUP_NOT_FOUND_ERROR when there is none. */
    public static ListenableFuture l(unh group, armp found, Object unused, int reason, boolean newVersion,
            uqg store, Executor executor, aqyb logger) {
        if (found.h()) {
            return asbm.aP(found.c());
        }
        apxg error = umx.a();
        error.b = umw.GROUP_NOT_FOUND_ERROR;
        error.c = "No file group to update";
        return asbm.aO(error.q());
    }

    /** What is known of a group, for the list of groups. */
    public static ume c(String name, String owner, int fileCount, Object unused, atvq version, boolean downloaded,
            long buildId) {
        return new ume(name, owner, fileCount, version, downloaded, buildId);
    }
}
