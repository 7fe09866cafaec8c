package unnamed;

/**
 * The controller of an activity's end screens; the co-stream end screen's peer only takes it.
 */
public final class EndScreenController {
}
