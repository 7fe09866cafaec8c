package unnamed;

/**
 * A screen (TV) that the app can cast to.
 */
public final class MdxScreen {
    public final String id;
    public final String name;

    public MdxScreen(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
