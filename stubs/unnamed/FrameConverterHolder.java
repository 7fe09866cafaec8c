// Stand-in for WebRTC's frame conversion on its own thread, which is not here: the converter that
// the conversion task uses.
package unnamed;

public final class FrameConverterHolder {
    public final FrameConverter converter = new FrameConverter();
}
