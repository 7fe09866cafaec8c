package unnamed;

/**
 * Kept by the camera's sticker panel, which uses nothing of it yet.
 */
public final class StickerLoader {
}
