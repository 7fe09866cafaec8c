package unnamed;

/**
 * The token of a lounge (the session shared with a screen).
 */
public final class LoungeToken extends MdxToken {
}
