package unnamed;

/** The creation session the gallery belongs to: its frontend id and whether its header shows. */
public final class EditSession {
    public boolean headerVisible;
    private final String frontendId;

    public EditSession(String frontendId) {
        this.frontendId = frontendId;
    }

    public void setHeaderVisible(boolean visible) {
        headerVisible = visible;
    }

    public String getFrontendId() {
        return frontendId;
    }
}
