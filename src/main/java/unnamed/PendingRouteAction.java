package unnamed;

/**
 * A route action kept for later, picked by index: 1 connects the pair-with-TV screen to the route.
 */
public final class PendingRouteAction implements Runnable {
    private final Object target;
    private final MdxRoute route;
    private final int index;

    public PendingRouteAction(Object target, MdxRoute route, int index) {
        this.target = target;
        this.route = route;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 1:
                ((PairWithTvState) target).connect(route);
                break;
            default:
                throw new IllegalStateException("No route action " + index);
        }
    }
}
