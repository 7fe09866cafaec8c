// Stand-in for the media generation service, which is not here: it keeps the failures logged,
// the stages marked and the errors reported, and answers an upload with the request's blob id.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class MediaGenerationClient {
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final List<String> failures = new ArrayList<>();
    public final List<String> stages = new ArrayList<>();

    public void logFailure(String message) {
        failures.add(message);
    }

    public void markStage(String stage) {
        stages.add(stage);
    }

    public ListenableFuture upload(UploadMediaRequest request) {
        return TracedFuture.completed(request.blobId);
    }

    /** Keeps the error commands reported. */
    public static final class ErrorReporter {
        public final List<InnertubeCommand> reported = new ArrayList<>();

        public void report(InnertubeCommand error) {
            reported.add(error);
        }
    }
}
