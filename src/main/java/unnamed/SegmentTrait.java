package unnamed;

/** What may be done with a segment, and its part in the project. */
public enum SegmentTrait {
    PRIMARY, GRAPHICAL, NON_REPLACEABLE, NON_DELETABLE, NON_EDITABLE, CAN_NOT_BE_ONLY_PRIMARY, FIXED_TIMING, SPLITTABLE
}
