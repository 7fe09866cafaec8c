package unnamed;

/**
 * A listener of the player controls' state (ControlsStateBus): told of each playback state (n) and
 * whether the overlay is suppressed, such as while an ad shows (iP). The other calls of the player's
 * overlays, which the controls' bus does not make, do nothing unless a listener takes them.
 */
public interface OverlayHost {
    default void A(boolean value) {
    }

    default void B(boolean value) {
    }

    default void C(boolean value) {
    }

    default void D(boolean value) {
    }

    default void E(boolean value) {
    }

    default void F(int value) {
    }

    default void G(boolean value) {
    }

    default void e(boolean value) {
    }

    default void iP(boolean suppressed) {
    }

    default void iX(boolean value) {
    }

    default void jb(boolean value) {
    }

    default void jc(boolean value) {
    }

    default void jd(abpv event) {
    }

    default void l(altl event) {
    }

    default void m(boolean value) {
    }

    default void n(PlaybackState state) {
    }

    default void o(PlayerOverlayState state) {
    }

    default void s(boolean value) {
    }

    default void t(boolean value) {
    }

    default void u(boolean value) {
    }

    default void v(boolean value) {
    }

    default void w(MediaFlag flag) {
    }

    default void x(VideoItem item) {
    }

    default void y(boolean value) {
    }

    default void z(boolean value) {
    }
}
