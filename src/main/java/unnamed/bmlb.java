package unnamed;

/**
 * A closed range of comparable values.
 */
public interface bmlb {
}
