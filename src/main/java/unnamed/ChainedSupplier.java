/*
 * Supplies a value on demand, choosing the computation by the mode fixed at construction. Mode 0
 * combines a stream built from a ChainedStreamSources owner with owner.b. Mode 1 combines the
 * secondary stream with one derived from the primary provider. Every other mode returns
 * PairLists.r of the two stored objects.
 */
package unnamed;

public final class ChainedSupplier implements LazyProvider {
    public final Object primary;
    public final Object secondary;
    private final int mode;

    public ChainedSupplier(EventStream secondary, LazyProvider primary, int mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ChainedSupplier(Object primary, Object secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        EventStream function;

        int mode = this.mode;

        // Any mode besides 0 and 1 reaches PairLists.r(primary, secondary), and the check against
        // 2 leads to the same call.
        if (mode != 0) {
            if (mode != 1) {
                Object secondary = this.secondary;
                if (mode != 2) {
                    return PairLists.r(this.primary, secondary);
                }

                return PairLists.r(this.primary, secondary);
            }

            // Mode 1 needs primary to be a LazyProvider and secondary an EventStream, the pairing
            // the first constructor sets up; other types make these casts throw
            // ClassCastException.
            EventStream intermediate = ChainedStreamSources.i((LazyProvider) this.primary).c.h();
            LatestPairCombiner mavMapper = new LatestPairCombiner(5);

            return EventStream.combine((EventStream) this.secondary, intermediate, mavMapper);
        }

        // Mode 0 expects primary to be a ChainedStreamSources and secondary a ServedExperimentFlags.
        ChainedStreamSources owner = (ChainedStreamSources) this.primary;
        LazyProvider source = owner.h;
        Object settings = this.secondary;
        Object value = source.get();

        // With dk() true, the value from owner.h must be an EventStream, which is mapped through
        // NullableToOptionalMapper; otherwise the stream comes from owner.a.
        if (((ServedExperimentFlags) settings).dk()) {
            NullableToOptionalMapper mapper = new NullableToOptionalMapper(11);
            function = ((EventStream) value).map(mapper);
        } else {
            function = ChainedStreamSources.i(owner.a).n;
        }

        return EventStream.combine(function, owner.b, new SourceStreamPairCombiner(owner));
    }
}
