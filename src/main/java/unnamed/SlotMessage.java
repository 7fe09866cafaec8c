package unnamed;

/**
 * A message held in a slot.
 */
public class SlotMessage {
}
