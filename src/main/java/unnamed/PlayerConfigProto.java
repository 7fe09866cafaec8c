package unnamed;

/**
 * The player's part of the app's config, as the server sends it: the ads' learn more button
 * (as an icon, with a background, modern, light, with an end margin, its icon shown), the modern
 * bottom bar, the action button, the tap points (all sent, tracked, without the padding), the
 * configured visibility of the controls and the tracking of the overlay's layout.
 */
public final class PlayerConfigProto {
    public static final PlayerConfigProto DEFAULT = new PlayerConfigProto();

    public boolean iconLearnMore;
    public boolean iconWithBackground;
    public boolean modernLearnMore;
    public boolean lightLearnMore;
    public boolean advertiserEndMargin;
    public boolean showLearnMoreIcon;
    public boolean modernBottomUi;
    public boolean showActionButton;
    public boolean emitAllTapPoints;
    public boolean trackTapPoints;
    public boolean excludeTapPadding;
    public boolean configuredVisibility;
    public boolean trackOverlayLayout;
}
