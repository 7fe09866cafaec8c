package unnamed;

/**
 * A sheet whose host closes it when asked; its screens make it.
 */
public abstract class SheetController {
    public SheetHost host;
}
