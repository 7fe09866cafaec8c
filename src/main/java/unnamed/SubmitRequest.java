package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A typed text to submit: the text, its source, the values sent with it and its params.
 */
public final class SubmitRequest {
    public String text = "";
    public int source;
    public final List<String> values = new ArrayList<>();
    public String primaryParams = "";
    public String secondaryParams = "";

    /** Starts the request afresh, without values. */
    public void prepare() {
        values.clear();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void addValue(String value) {
        values.add(value);
    }
}
