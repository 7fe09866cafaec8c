package unnamed;

/**
 * What a reel was bound with: its video and its reel. Two keys are equal when both are the same.
 */
record ReelBindKey(ReelVideoInfo video, ReelItem reel) {
}
