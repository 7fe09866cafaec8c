package unnamed;

/**
 * The inline time bar's look: the default, or the progress at the bottom only for a focused player.
 */
public enum ScrubbingStyle {
    INLINE_SCRUBBING_UI_STYLE_DEFAULT, INLINE_SCRUBBING_UI_STYLE_BOTTOM_PROGRESS_FOR_FOCUSED_CHAPTERS
}
