package unnamed;

import java.util.Objects;

/**
 * An account in the who's-watching picker: its avatar (or, without one, the add icon), badge and
 * info icons, border state (1 default, 3 selected), title, subtitle, logging id, and the command
 * that a tap runs.
 */
public abstract class AccountItem {
    public final String id;
    public final Endpoint thumbnail;
    public final IconInfo addIcon;
    public final IconInfo avatarIcon;
    public final IconInfo infoIcon;
    public final int borderState;
    public final FormattedText title;
    public final FormattedText subtitle;
    public final int loggingId;
    public final InnertubeCommand command;

    protected AccountItem(String id, Endpoint thumbnail, IconInfo addIcon, IconInfo avatarIcon, IconInfo infoIcon,
            int borderState, FormattedText title, FormattedText subtitle, int loggingId, InnertubeCommand command) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.addIcon = addIcon;
        this.avatarIcon = avatarIcon;
        this.infoIcon = infoIcon;
        this.borderState = borderState;
        this.title = title;
        this.subtitle = subtitle;
        this.loggingId = loggingId;
        this.command = command;
    }

    /** Whether the other item is this one but for its command. */
    final boolean sameButCommand(AccountItem other) {
        return getClass() == other.getClass() && id.equals(other.id) && thumbnail == other.thumbnail && addIcon == other.addIcon
                && avatarIcon == other.avatarIcon && infoIcon == other.infoIcon && borderState == other.borderState
                && title == other.title && subtitle == other.subtitle && loggingId == other.loggingId;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AccountItem && sameButCommand((AccountItem) obj) && command == ((AccountItem) obj).command;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, borderState, loggingId);
    }
}
