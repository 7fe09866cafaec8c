package unnamed;

/**
 * A channel of an account that the picker shows.
 */
public final class ChannelItem extends AccountItem {

    public ChannelItem(String id, Endpoint thumbnail, IconInfo addIcon, IconInfo avatarIcon, IconInfo infoIcon, int borderState,
            FormattedText title, FormattedText subtitle, int loggingId, InnertubeCommand command) {
        super(id, thumbnail, addIcon, avatarIcon, infoIcon, borderState, title, subtitle, loggingId, command);
    }
}
