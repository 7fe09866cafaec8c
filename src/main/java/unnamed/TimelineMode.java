package unnamed;

/** The timeline's mode: editing the whole project, or trimming one segment (TrimMode). */
public class TimelineMode {
    public static final TimelineMode NORMAL = new TimelineMode();
}
