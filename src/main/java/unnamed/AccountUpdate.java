package unnamed;

/**
 * An update of an account's offline items.
 */
public class AccountUpdate {
}
