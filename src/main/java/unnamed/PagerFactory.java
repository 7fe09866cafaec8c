package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.List;

/** What a pager is made of: its entries and the pieces that its adapter and list take (SwitchingValueSupplier 17). */
public final class PagerFactory {
    public List entries;
    public Handler scheduler;
    public LifecycleOwnerRef lifecycleOwner;
    public PageLogger pageLogger;
    public FlagReader flagReader;
    public Object source;
    public VisibilityTracker visibilityTracker;
    public PagerConfig config;
    public Context layoutContext;
    public ListConfigs listConfigs;
    public PageRenderer renderer;
}
