package unnamed;

/**
 * The video's chapters, which the ad overlays take no part in.
 */
public final class ChaptersState {
}
