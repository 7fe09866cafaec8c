package unnamed;

import java.util.List;

/**
 * A reel's overlay renderer. bitField0 tells which parts it has: 2 the decor (primary and
 * secondary), 32 the progress bar, 256 and 512 the primary and secondary elements, 65536 the video's
 * interactions. Interactive reels take touches through; actions are the action bar's buttons.
 */
public final class ReelPlayerOverlayRenderer {
    public static final ReelPlayerOverlayRenderer DEFAULT_INSTANCE = new ReelPlayerOverlayRenderer();

    public int bitField0;
    public boolean interactive;
    public boolean adBadge;
    public List<String> actions = List.of();
    public DecorRendererHolder primaryDecor;
    public DecorRendererHolder secondaryDecor;
    public ProgressBarRendererHolder progressBar;
    public DefaultMessage primaryCommand;
    public DefaultMessage secondaryCommand;
    public LoggingCommand loggingCommand;
    public InteractionsRenderer interactions;
}
