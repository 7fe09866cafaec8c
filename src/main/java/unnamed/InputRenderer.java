package unnamed;

/**
 * What a text dialog shows: the params it submits with, and its flags (8: a submission is posted).
 */
public final class InputRenderer {
    public String primaryParams = "";
    public String secondaryParams = "";
    public int bitField0;
}
