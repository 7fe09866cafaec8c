package unnamed;

/** A request to download a file group, handed through to the download service. */
public final class FileGroupDownloadRequest {
}
