package unnamed;

/** Where an export reads its media from; read only by native code. */
public final class SourceOptions {
}
