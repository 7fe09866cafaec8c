package unnamed;

/**
 * An account that the picker shows with its avatar.
 */
public final class AvatarItem extends AccountItem {

    public AvatarItem(String id, Endpoint thumbnail, IconInfo addIcon, IconInfo avatarIcon, IconInfo infoIcon, int borderState,
            FormattedText title, FormattedText subtitle, int loggingId, InnertubeCommand command) {
        super(id, thumbnail, addIcon, avatarIcon, infoIcon, borderState, title, subtitle, loggingId, command);
    }
}
