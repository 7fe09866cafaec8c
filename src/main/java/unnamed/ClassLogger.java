package unnamed;

/**
 * The log of one class, named by its path.
 */
public final class ClassLogger {
    private final String name;

    private ClassLogger(String name) {
        this.name = name;
    }

    public static ClassLogger forClassName(String name) {
        return new ClassLogger(name);
    }

    public LogApi logApi() {
        return new LogApi(name.substring(name.lastIndexOf('/') + 1));
    }
}
