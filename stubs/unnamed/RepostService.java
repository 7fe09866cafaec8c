// Stand-in for the post service (the server that keeps community posts), which is not here: it
// keeps each repost sent to it, the command of the post it reposts with the text written over it,
// and answers on the main thread with the repost as it keeps it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class RepostService {
    private final List<Repost> reposts = new ArrayList<>();

    /** A repost: the command of the reposted post and the text written over it. */
    public static final class Repost {
        public final InnertubeCommand command;
        public final String text;

        Repost(InnertubeCommand command, String text) {
            this.command = command;
            this.text = text;
        }
    }

    public ListenableFuture repost(InnertubeCommand command, String text) {
        Repost repost = new Repost(command, text);
        synchronized (this) {
            reposts.add(repost);
        }
        TracedFuture answer = new TracedFuture();
        new Handler(Looper.getMainLooper()).post(() -> answer.set(repost));
        return answer;
    }

    public synchronized List<Repost> reposts() {
        return new ArrayList<>(reposts);
    }
}
