package unnamed;

/** Loads the app's native library into the process, once. */
public final class NativeLoader {

    /** No file names the library; this is the name it is loaded under. */
    static final String LIBRARY = "media_native";

    private static boolean tried;

    /**
     * Loads the library on the first call; later calls do nothing. Its callers call this from a
     * static initializer and are made only by the native code itself, so a failed load is logged and
     * not thrown: the class stays usable, and a native method then fails where it is called.
     */
    public static synchronized void ensureLoaded() {
        if (tried) return;
        tried = true;
        try {
            System.loadLibrary(LIBRARY);
        } catch (UnsatisfiedLinkError e) {
            Logger.e("Native library " + LIBRARY + " not loaded", e);
        }
    }
}
