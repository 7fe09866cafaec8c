// Stand-in for CameraX's lifecycle camera controller: the camera controller of bcl.
package unnamed;

public final class bcn extends bcl {
}
