// Stand-in for what a Play services call carries (see qkv): the calling package.
package unnamed;

public final class rmt {
    public final String packageName;

    public rmt(String packageName) {
        this.packageName = packageName;
    }
}
