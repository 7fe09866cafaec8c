package unnamed;

/**
 * The chip chosen in a chip cloud, by name (null until one is).
 */
public final class ChipCloudController {
    public String selected;
}
