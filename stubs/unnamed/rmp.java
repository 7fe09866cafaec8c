// Stand-in for the options of a Play services API (see qkv): what its calls carry (a).
package unnamed;

public final class rmp {
    public final rmt a;

    public rmp(rmt a) {
        this.a = a;
    }
}
