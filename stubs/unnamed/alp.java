// Stand-in for CameraX's camera selector: which of the device's cameras to use, by its lens facing.
package unnamed;

public final class alp {
    /** The front camera (lens facing 0) and the back camera (lens facing 1). */
    public static final alp a = new alp(0);
    public static final alp b = new alp(1);

    public final int lensFacing;

    private alp(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
