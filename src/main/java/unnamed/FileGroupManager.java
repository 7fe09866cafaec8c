package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The file-group manager: the app's context (n), the names of the groups being got (l, present),
 * its executor (o), its running downloads (h), its store of groups (j) and its logger (b).
 */
public final class FileGroupManager {
    public final Object n;
    public final Maybe l;
    public final Object o;
    public final RunningDownloads h;
    public final FileGroupStore j;
    public final FileGroupLogger b;

    public FileGroupManager(Object n, Maybe l, Object o, RunningDownloads h, FileGroupStore j, FileGroupLogger b) {
        this.n = n;
        this.l = l;
        this.o = o;
        this.h = h;
        this.j = j;
        this.b = b;
    }

    /** The group read, present when there is one. */
    public static Maybe j(StoredFileGroup group) {
        return group == null ? Maybe.ABSENT : Maybe.l(group);
    }

    /** Resolves with the group read, or fails with GROUP_NOT_FOUND_ERROR when there is none. */
    public static ListenableFuture l(StoredFileGroup group, Maybe found, Object unused, int reason, boolean newVersion,
            FileGroupStore store, Executor executor, FileGroupLogger logger) {
        if (found.h()) {
            return asbm.aP(found.c());
        }
        DownloadFailureBuilder error = DownloadException.a();
        error.b = DownloadResultCode.GROUP_NOT_FOUND_ERROR;
        error.c = "No file group to update";
        return asbm.aO(error.q());
    }

    /** What is known of a group, for the list of groups. */
    public static FileGroupInfo c(String name, String owner, int fileCount, Object unused, FileGroupConfigVersion version, boolean downloaded,
            long buildId) {
        return new FileGroupInfo(name, owner, fileCount, version, downloaded, buildId);
    }
}
