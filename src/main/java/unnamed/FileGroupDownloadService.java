package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The file-group download service: downloads what the request asks for. */
public interface FileGroupDownloadService {
    ListenableFuture f(FileGroupDownloadRequest request);
}
